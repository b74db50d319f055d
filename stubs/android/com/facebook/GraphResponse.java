// Stand-in for Facebook's GraphResponse (com.facebook.GraphResponse).
package com.facebook;

public final class GraphResponse {
}
