package app.message.inject.service;

/** The report module's service as Services looks it up; nothing calls a member of it. */
public interface ReportService {
}
