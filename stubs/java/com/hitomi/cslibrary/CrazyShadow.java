// Stand-in for the CrazyShadow library: its builder gives a view a rounded background in the
// given colour (the shadow itself is left out; the app sets its radius to 0).
package com.hitomi.cslibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class CrazyShadow {

    public static class Builder {
        private float corner;
        private int background;

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setDirection(int direction) {
            return this;
        }

        public Builder setShadowRadius(float shadowRadius) {
            return this;
        }

        public Builder setCorner(float corner) {
            this.corner = corner;
            return this;
        }

        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        public Builder setImpl(String impl) {
            return this;
        }

        public CrazyShadow action(View view) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(corner);
            drawable.setColor(background);
            view.setBackground(drawable);
            return new CrazyShadow();
        }
    }
}
