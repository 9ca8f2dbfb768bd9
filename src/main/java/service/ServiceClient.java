package service;

/**
 * Client that talks to the recording service.
 */
public class ServiceClient {
}
