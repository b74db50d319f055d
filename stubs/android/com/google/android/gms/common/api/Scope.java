// Stand-in for GMS's Scope (com.google.android.gms.common.api.Scope).
package com.google.android.gms.common.api;

/**
 * Has no equals or hashCode here, so scopes with the same URI are not equal, unlike the library's
 * Scope.
 */
public final class Scope {
    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
