package com.solnelio.hututu.gulli24cricket2015;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
