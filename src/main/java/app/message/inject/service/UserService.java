package app.message.inject.service;

/** The user module's service as Services looks it up; nothing calls a member of it. */
public interface UserService {
}
