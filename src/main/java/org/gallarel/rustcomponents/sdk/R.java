package org.gallarel.rustcomponents.sdk;

public final class R {
    private R() {}
}
