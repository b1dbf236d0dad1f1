package ksagent.core.impl.agents;

/**
 * Kuaishou draw agent (the ads load straight into their native model, see AdReporter).
 */
public class AdInitListener {
}
