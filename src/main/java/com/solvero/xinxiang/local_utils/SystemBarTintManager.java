package com.solvero.xinxiang.local_utils;

public class SystemBarTintManager {

    /**
     * Glide transformation that rounds the corners of the given type.
     */
    public static class GlideRoundedCornersTransform extends CornerTransform {

        public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
            super(null, radius);
        }

        public enum CornerType {
            ALL
        }
    }
}
