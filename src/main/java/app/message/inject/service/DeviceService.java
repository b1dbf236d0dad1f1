package app.message.inject.service;

/** The device module's service as Services looks it up; nothing calls a member of it. */
public interface DeviceService {
}
