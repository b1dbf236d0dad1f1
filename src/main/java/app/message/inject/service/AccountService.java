package app.message.inject.service;

/** The account module's service as Services looks it up; nothing calls a member of it. */
public interface AccountService {
}
