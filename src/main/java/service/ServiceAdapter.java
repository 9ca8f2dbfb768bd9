package service;

/**
 * Adapter between the activity and the recording service.
 */
public class ServiceAdapter {
}
