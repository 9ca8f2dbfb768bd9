package service;

/**
 * Watches the recording service and reports its state.
 */
public class ServiceMonitor {
}
