/*
 * Contract for producing the animators to run on a given item view.
 */
package com.soltebex.txutils.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
  Animator[] createAnimators(View view);
}
