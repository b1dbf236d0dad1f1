/*
 * Contract for a loadable component driven through lifecycle calls, ad display, activity
 * launching, status listeners and statistics; PluginProxy implements it by forwarding to whatever
 * implementation is currently registered.
 */
package app.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface Plugin {

   boolean isReady();

   String getName();

   String getVersion();

   Stats getStats();

   void initialize(Context context);

   void release();

   boolean showAd(Activity activity);

   void reset();

   void startActivity(Context context, Intent intent);

   void startIntent(Context context, Intent intent);

   boolean isLoaded();

   void pause();

   void resume();

   void addListener(StatusCallback listener);

   void removeListener(StatusCallback listener);

   void setEnabled(Context context, boolean enabled);

}
