/*
 * Supplies the zero-argument function the ClientConfig lazy delegate runs once, building the
 * instance through its public marker constructor with a null marker.
 */
package app.ads.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// creates the lazily initialised ClientConfig singleton
public final class ClientConfigFactory extends Lambda<ClientConfig> implements Function0<ClientConfig> {
	public static final ClientConfigFactory INSTANCE = new ClientConfigFactory();
	
	@Override
	public final ClientConfig invoke() {
		return new ClientConfig(null);
	}
	
	public ClientConfigFactory() {
		super(0);
	}
}
