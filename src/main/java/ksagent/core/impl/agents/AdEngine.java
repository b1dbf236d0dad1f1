package ksagent.core.impl.agents;

/**
 * Kuaishou template-feed agent (the ads load straight into their native model, see AdCallback).
 */
public class AdEngine {
}
