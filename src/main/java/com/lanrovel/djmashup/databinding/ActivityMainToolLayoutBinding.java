/*
 * Binds the tool panel: a row of TextView tabs for hot cues, loop and two samplers, a FrameLayout
 * named YmgContainer, and four included panels, each wrapped in its own binding. bind resolves the
 * plain views first. Then, for each include, it finds the include's root by id and passes it to
 * that panel's bind, so the two sampler panels, which share tone ids, are each searched only
 * inside their own subtree. A missing view at any level ends binding with a NullPointerException
 * naming its id. On success the result is an immutable tree of bindings reachable from one object,
 * which ActivityMainRotateLayoutRightBinding itself holds as activityMainToolLayout.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainToolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is exactly the id YmgContainer, which is why it begins with a capital letter,
   * unlike the other fields.
   */
  @NonNull
  public final FrameLayout YmgContainer;

  @NonNull
  public final TextView hotCues;

  @NonNull
  public final TextView loop;

  @NonNull
  public final TextView sampler1;

  @NonNull
  public final TextView sampler2;

  /**
   * These are nested bindings: their views are reached through each field's own members, and each
   * field's getRoot is the include root found by its tool_ id.
   */
  @NonNull
  public final ActivityMainCuesLayoutBinding toolCuesLayout;

  @NonNull
  public final ActivityMainLoopLayoutBinding toolLoopLayout;

  @NonNull
  public final ActivityMainSampler1LayoutBinding toolSampler1Layout;

  @NonNull
  public final ActivityMainSampler2LayoutBinding toolSampler2Layout;

  private ActivityMainToolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout YmgContainer, @NonNull TextView hotCues, @NonNull TextView loop,
      @NonNull TextView sampler1, @NonNull TextView sampler2,
      @NonNull ActivityMainCuesLayoutBinding toolCuesLayout,
      @NonNull ActivityMainLoopLayoutBinding toolLoopLayout,
      @NonNull ActivityMainSampler1LayoutBinding toolSampler1Layout,
      @NonNull ActivityMainSampler2LayoutBinding toolSampler2Layout) {
    this.rootView = rootView;
    this.YmgContainer = YmgContainer;
    this.hotCues = hotCues;
    this.loop = loop;
    this.sampler1 = sampler1;
    this.sampler2 = sampler2;
    this.toolCuesLayout = toolCuesLayout;
    this.toolLoopLayout = toolLoopLayout;
    this.toolSampler1Layout = toolSampler1Layout;
    this.toolSampler2Layout = toolSampler2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; adding to it is a separate step,
    // so the value returned here is always the inflated root.
    View root = inflater.inflate(R.layout.activity_main_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainToolLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails, the break leaves the failing id
    // for the message after the block.
    int id;
    missingId: {
      id = R.id.YmgContainer;
      FrameLayout YmgContainer = ViewBindings.findChildViewById(rootView, id);
      if (YmgContainer == null) {
        break missingId;
      }

      id = R.id.hot_cues;
      TextView hotCues = ViewBindings.findChildViewById(rootView, id);
      if (hotCues == null) {
        break missingId;
      }

      id = R.id.loop;
      TextView loop = ViewBindings.findChildViewById(rootView, id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.sampler_1;
      TextView sampler1 = ViewBindings.findChildViewById(rootView, id);
      if (sampler1 == null) {
        break missingId;
      }

      id = R.id.sampler_2;
      TextView sampler2 = ViewBindings.findChildViewById(rootView, id);
      if (sampler2 == null) {
        break missingId;
      }

      id = R.id.tool_cues_layout;
      View toolCuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolCuesLayout == null) {
        break missingId;
      }
      ActivityMainCuesLayoutBinding binding_toolCuesLayout = ActivityMainCuesLayoutBinding.bind(toolCuesLayout);

      id = R.id.tool_loop_layout;
      View toolLoopLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLoopLayout == null) {
        break missingId;
      }
      ActivityMainLoopLayoutBinding binding_toolLoopLayout = ActivityMainLoopLayoutBinding.bind(toolLoopLayout);

      id = R.id.tool_sampler1_layout;
      View toolSampler1Layout = ViewBindings.findChildViewById(rootView, id);
      if (toolSampler1Layout == null) {
        break missingId;
      }
      // The Sampler1 and Sampler2 bindings look up identical tone ids, so passing each its own
      // include root is what keeps toolSampler1Layout and toolSampler2Layout pointing at different
      // TextViews.
      ActivityMainSampler1LayoutBinding binding_toolSampler1Layout = ActivityMainSampler1LayoutBinding.bind(toolSampler1Layout);

      id = R.id.tool_sampler2_layout;
      View toolSampler2Layout = ViewBindings.findChildViewById(rootView, id);
      if (toolSampler2Layout == null) {
        break missingId;
      }
      ActivityMainSampler2LayoutBinding binding_toolSampler2Layout = ActivityMainSampler2LayoutBinding.bind(toolSampler2Layout);

      return new ActivityMainToolLayoutBinding((LinearLayout) rootView, YmgContainer, hotCues, loop,
          sampler1, sampler2, binding_toolCuesLayout, binding_toolLoopLayout,
          binding_toolSampler1Layout, binding_toolSampler2Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
