package content.config.model;

/**
 * A start-up configuration of the news SDK: the decoded config text, as DpSdkInitializer hands it to
 * the SDK and logs it.
 */
public class InitConfig {
    public final String value;

    public InitConfig(String value) {
        this.value = value;
    }
}
