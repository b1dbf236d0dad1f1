// Stand-in for an outlined hashing/string helper of a hidden-string decoder class whose data was stripped: the plain hash-combining and appending steps its one caller (app.cache.dao.Page) shows.
package app.common.lang.helper;

public final class ObjectHelpers {

    private ObjectHelpers() {
    }

    public static int combineHash(String value, int result, int factor) {
        return (result + (value != null ? value.hashCode() : 0)) * factor;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
