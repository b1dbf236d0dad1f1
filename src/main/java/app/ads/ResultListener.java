/*
 * Callback interface whose single method, onResult, receives an int, a string and a flag. MODE_1
 * to MODE_3 are declared both on the interface and on the Constants singleton that CONSTANTS
 * refers to, with identical values.
 */
package app.ads;

public interface ResultListener {
    public static final int MODE_2 = 2;
    public static final int MODE_1 = 1;
    public static final int MODE_3 = 3;
    Constants CONSTANTS = Constants.INSTANCE;

    public static final class Constants {
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
        public static final Constants INSTANCE = new Constants();
        public static final int MODE_1 = 1;

        private Constants() {
        }
    }

    public void onResult(int i, String str, boolean isNew);

}
