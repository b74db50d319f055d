// Stand-in for Fresco's ImageRequest (com.facebook.imagepipeline.request.ImageRequest); nothing is fetched.
package com.facebook.imagepipeline.request;

public final class ImageRequest {
}
