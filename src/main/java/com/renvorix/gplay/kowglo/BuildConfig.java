package com.renvorix.gplay.kowglo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
