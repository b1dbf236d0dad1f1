package app.analytics.report;

import java.util.List;

import o00OO00O.o00o0oOo.ooo0O0oo.oo0ooOo0.oo00o0o0;

public final class StringListToken extends oo00o0o0<List<? extends String>> {
}
