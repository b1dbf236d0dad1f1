package app.loader;

/**
 * The executor a RequestConfig names (RequestConfig.getExecutor / RequestBuilder.setExecutor);
 * the app supplies it with its config.
 */
public interface AdType {
}
