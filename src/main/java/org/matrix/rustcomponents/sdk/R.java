package org.matrix.rustcomponents.sdk;

public final class R {
    private R() {}
}
