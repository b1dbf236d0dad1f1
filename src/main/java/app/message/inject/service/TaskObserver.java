package app.message.inject.service;

/** The task observer module's service as Services looks it up; nothing calls a member of it. */
public interface TaskObserver {
}
