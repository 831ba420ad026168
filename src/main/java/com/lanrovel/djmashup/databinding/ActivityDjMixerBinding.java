/*
 * Inflates the activity_dj_mixer layout, or takes a tree that is already inflated, and collects
 * the views this class exposes into final, typed fields so callers can read them directly. Both
 * inflate overloads end in bind. bind looks up each id below the root, in code-point order of the
 * field names, and stops at the first id it cannot find. Only when every lookup succeeds does bind
 * call the private constructor, which copies the found views into the fields. Otherwise bind
 * throws a NullPointerException that names the missing resource. Instances hold only these
 * references and the root, and nothing in the class reassigns them after construction.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.AudioViews.VuMeterView;
import com.lanrovel.djmashup.R;

/**
 * Every public field is final and marked non-null, and the only constructor is private. An
 * instance therefore exists only after bind has found all of the views, and callers never need a
 * null check on a field. Field names come from the layout ids with each underscore removed and the
 * letter after it upper-cased. When renaming or removing a view, search the layout by the id that
 * bind uses, not by the field name.
 */
public final class ActivityDjMixerBinding implements ViewBinding {
  /**
   * This is the same object that bind received. It is held as a RelativeLayout because bind casts
   * it to that type before calling the constructor. getRoot returns it unchanged, so the binding
   * and any parent the view is added to share one instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView A1;

  @NonNull
  public final TextView A2;

  @NonNull
  public final TextView A3;

  @NonNull
  public final TextView A4;

  @NonNull
  public final TextView A5;

  @NonNull
  public final TextView A6;

  @NonNull
  public final TextView A7;

  @NonNull
  public final TextView A8;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView B1;

  @NonNull
  public final TextView B2;

  @NonNull
  public final TextView B3;

  @NonNull
  public final TextView B4;

  @NonNull
  public final TextView B5;

  @NonNull
  public final TextView B6;

  @NonNull
  public final TextView B7;

  @NonNull
  public final TextView B8;

  /**
   * Five SeekBars per side, SeekbarEqA1 to SeekbarEqA5 and SeekbarEqB1 to SeekbarEqB5, keep the
   * upper-case S of their ids. Because of that capital, bind looks them up right after B8 and
   * before any name that starts with a lower-case letter, such as ahYeah.
   */
  @NonNull
  public final SeekBar SeekbarEqA1;

  @NonNull
  public final SeekBar SeekbarEqA2;

  @NonNull
  public final SeekBar SeekbarEqA3;

  @NonNull
  public final SeekBar SeekbarEqA4;

  @NonNull
  public final SeekBar SeekbarEqA5;

  @NonNull
  public final SeekBar SeekbarEqB1;

  @NonNull
  public final SeekBar SeekbarEqB2;

  @NonNull
  public final SeekBar SeekbarEqB3;

  @NonNull
  public final SeekBar SeekbarEqB4;

  @NonNull
  public final SeekBar SeekbarEqB5;

  /**
   * This field is bound from the id ah_yeah. The same underscore rule produces cuseBtn, dirtyWub,
   * dubSiren, equlizerBtn, filthWobble, letsGo, ohYeah, otherBtn, repeatBtn and vocalWub from
   * cuse_btn, dirty_wub, dub_siren, equlizer_btn, filth_wobble, lets_go, oh_yeah, other_btn,
   * repeat_btn and vocal_wub.
   */
  @NonNull
  public final ImageView ahYeah;

  @NonNull
  public final ImageView back;

  /**
   * Containers are exposed alongside the views inside them, and bind looks them up with the same
   * call. Each one must keep its id in the layout even if code only touches its children. If the
   * id is dropped, bind throws instead of returning a binding.
   */
  @NonNull
  public final RelativeLayout bottomLay;

  /**
   * btmSeekbar has no A or B twin. bind requires it like every other field, so it must exist once
   * in the layout.
   */
  @NonNull
  public final SeekBar btmSeekbar;

  @NonNull
  public final LinearLayout btn1ALay;

  @NonNull
  public final LinearLayout btn1BLay;

  @NonNull
  public final LinearLayout btn2ALay;

  @NonNull
  public final LinearLayout btn2BLay;

  @NonNull
  public final LinearLayout btnA;

  @NonNull
  public final LinearLayout btnB;

  @NonNull
  public final ImageView clearA;

  @NonNull
  public final ImageView clearB;

  /**
   * There are eight of these per side, closeA1 to closeA8 and closeB1 to closeB8, and each is
   * bound by its own id. No lookup in bind is optional, so removing any one of them from the
   * layout makes the whole bind fail rather than leaving that field unset.
   */
  @NonNull
  public final ImageView closeA1;

  @NonNull
  public final ImageView closeA2;

  @NonNull
  public final ImageView closeA3;

  @NonNull
  public final ImageView closeA4;

  @NonNull
  public final ImageView closeA5;

  @NonNull
  public final ImageView closeA6;

  @NonNull
  public final ImageView closeA7;

  @NonNull
  public final ImageView closeA8;

  @NonNull
  public final ImageView closeB1;

  @NonNull
  public final ImageView closeB2;

  @NonNull
  public final ImageView closeB3;

  @NonNull
  public final ImageView closeB4;

  @NonNull
  public final ImageView closeB5;

  @NonNull
  public final ImageView closeB6;

  @NonNull
  public final ImageView closeB7;

  @NonNull
  public final ImageView closeB8;

  @NonNull
  public final RelativeLayout countLayA;

  @NonNull
  public final RelativeLayout countLayB;

  @NonNull
  public final ImageView crowd;

  /**
   * This field is bound from cuse_btn, while cuseLay below comes from cuseLay. In bind, cuseBtn is
   * looked up first because 'B' precedes 'L' in code-point order.
   */
  @NonNull
  public final ImageView cuseBtn;

  @NonNull
  public final RelativeLayout cuseLay;

  @NonNull
  public final RelativeLayout defaultLay;

  @NonNull
  public final ImageView dirtyWub;

  @NonNull
  public final ImageView disk1;

  @NonNull
  public final ImageView disk2;

  @NonNull
  public final ImageView drop;

  @NonNull
  public final ImageView dubSiren;

  @NonNull
  public final ImageView dubstep;

  @NonNull
  public final LinearLayout eqBtnLay;

  @NonNull
  public final RelativeLayout eqlizerLay;

  @NonNull
  public final ImageView equlizerBtn;

  @NonNull
  public final ImageView filthWobble;

  @NonNull
  public final ImageView groov;

  @NonNull
  public final ImageView letsGo;

  /**
   * This field is bound from loop_1_2A, and loop14A comes from loop1_4A, with the underscore in a
   * different place. Both sort before loop1A in bind because the digits 2 and 4 come before the
   * letter A in code-point order.
   */
  @NonNull
  public final TextView loop12A;

  @NonNull
  public final TextView loop12B;

  @NonNull
  public final TextView loop14A;

  @NonNull
  public final TextView loop14B;

  @NonNull
  public final TextView loop1A;

  @NonNull
  public final TextView loop1B;

  @NonNull
  public final TextView loop2A;

  @NonNull
  public final TextView loop2B;

  @NonNull
  public final TextView loop4A;

  @NonNull
  public final TextView loop4B;

  @NonNull
  public final TextView loop8A;

  @NonNull
  public final TextView loop8B;

  @NonNull
  public final TextView loopCountA;

  @NonNull
  public final TextView loopCountB;

  /**
   * This field is bound from loopIN_A, loopOutA from loop_Out_A, and loopbtnlayA from loopbtnlayA.
   * The capitals in these field names copy the ids as written rather than following one shared
   * pattern. loopbtnlayA sorts after loopOutA because lower-case 'b' comes after upper-case 'O'.
   */
  @NonNull
  public final TextView loopINA;

  @NonNull
  public final TextView loopINB;

  @NonNull
  public final RelativeLayout loopLay;

  @NonNull
  public final TextView loopOutA;

  @NonNull
  public final TextView loopOutB;

  @NonNull
  public final LinearLayout loopbtnlayA;

  @NonNull
  public final LinearLayout loopbtnlayB;

  @NonNull
  public final RelativeLayout middleLay;

  @NonNull
  public final ImageView musicA;

  @NonNull
  public final ImageView musicB;

  @NonNull
  public final ImageView nextA;

  @NonNull
  public final ImageView nextB;

  @NonNull
  public final RelativeLayout nextBtnLayA;

  @NonNull
  public final RelativeLayout nextBtnLayB;

  @NonNull
  public final ImageView ohYeah;

  @NonNull
  public final ImageView otherBtn;

  @NonNull
  public final RelativeLayout otherSoundLay;

  @NonNull
  public final ImageView playA;

  @NonNull
  public final ImageView playB;

  @NonNull
  public final ImageView previousA;

  @NonNull
  public final ImageView previousB;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView repeatBtn;

  @NonNull
  public final ImageView repeatimgA;

  @NonNull
  public final ImageView repeatimgB;

  @NonNull
  public final ImageView resetA;

  @NonNull
  public final ImageView resetB;

  @NonNull
  public final LinearLayout s1Lay;

  @NonNull
  public final LinearLayout s2Lay;

  @NonNull
  public final LinearLayout s3Lay;

  @NonNull
  public final LinearLayout s4Lay;

  @NonNull
  public final LinearLayout s5Lay;

  @NonNull
  public final LinearLayout s6Lay;

  @NonNull
  public final SeekBar seekbarA;

  @NonNull
  public final SeekBar seekbarB;

  @NonNull
  public final RelativeLayout soundLay;

  /**
   * tempoA and tempoB are SeekBars. tempoALayout and tempoBLayout are the LinearLayouts bound from
   * tempoA_Layout and tempoB_Layout. Each layout field sorts directly after its SeekBar because
   * one name is a prefix of the other.
   */
  @NonNull
  public final SeekBar tempoA;

  @NonNull
  public final LinearLayout tempoALayout;

  @NonNull
  public final SeekBar tempoB;

  @NonNull
  public final LinearLayout tempoBLayout;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * There are four TextViews per side, trackNameA to trackNameA3 and trackNameB to trackNameB3.
   * The unnumbered one has an id of its own, separate from trackNameA1 and trackNameB1.
   */
  @NonNull
  public final TextView trackNameA;

  @NonNull
  public final TextView trackNameA1;

  @NonNull
  public final TextView trackNameA2;

  @NonNull
  public final TextView trackNameA3;

  @NonNull
  public final TextView trackNameB;

  @NonNull
  public final TextView trackNameB1;

  @NonNull
  public final TextView trackNameB2;

  @NonNull
  public final TextView trackNameB3;

  @NonNull
  public final ImageView vocalWub;

  @NonNull
  public final ImageView vocals;

  /**
   * This field is bound from volA_Layout, while the SeekBar volumeA comes from volumeA. In bind
   * the layouts come first because 'A' and 'B' precede 'u' in code-point order.
   */
  @NonNull
  public final LinearLayout volALayout;

  @NonNull
  public final LinearLayout volBLayout;

  @NonNull
  public final SeekBar volumeA;

  @NonNull
  public final SeekBar volumeB;

  /**
   * VuMeterView comes from the app's own AudioViews package rather than from the platform. bind
   * assigns the lookup result straight to this type, so the view at vumeterA must be that class or
   * a subclass. Otherwise the assignment throws ClassCastException, which is not the
   * NullPointerException used for a missing view.
   */
  @NonNull
  public final VuMeterView vumeterA;

  @NonNull
  public final VuMeterView vumeterB;

  @NonNull
  public final ImageView wassup;

  @NonNull
  public final ImageView wobble;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as the long runs of
   * ImageView and TextView. If the argument order in bind's return statement and the parameter
   * order here ever drifted apart, the compiler would not notice, and fields would silently point
   * at the wrong views. Both lists follow the same code-point order of names.
   */
  private ActivityDjMixerBinding(@NonNull RelativeLayout rootView, @NonNull TextView A,
      @NonNull TextView A1, @NonNull TextView A2, @NonNull TextView A3, @NonNull TextView A4,
      @NonNull TextView A5, @NonNull TextView A6, @NonNull TextView A7, @NonNull TextView A8,
      @NonNull TextView B, @NonNull TextView B1, @NonNull TextView B2, @NonNull TextView B3,
      @NonNull TextView B4, @NonNull TextView B5, @NonNull TextView B6, @NonNull TextView B7,
      @NonNull TextView B8, @NonNull SeekBar SeekbarEqA1, @NonNull SeekBar SeekbarEqA2,
      @NonNull SeekBar SeekbarEqA3, @NonNull SeekBar SeekbarEqA4, @NonNull SeekBar SeekbarEqA5,
      @NonNull SeekBar SeekbarEqB1, @NonNull SeekBar SeekbarEqB2, @NonNull SeekBar SeekbarEqB3,
      @NonNull SeekBar SeekbarEqB4, @NonNull SeekBar SeekbarEqB5, @NonNull ImageView ahYeah,
      @NonNull ImageView back, @NonNull RelativeLayout bottomLay, @NonNull SeekBar btmSeekbar,
      @NonNull LinearLayout btn1ALay, @NonNull LinearLayout btn1BLay,
      @NonNull LinearLayout btn2ALay, @NonNull LinearLayout btn2BLay, @NonNull LinearLayout btnA,
      @NonNull LinearLayout btnB, @NonNull ImageView clearA, @NonNull ImageView clearB,
      @NonNull ImageView closeA1, @NonNull ImageView closeA2, @NonNull ImageView closeA3,
      @NonNull ImageView closeA4, @NonNull ImageView closeA5, @NonNull ImageView closeA6,
      @NonNull ImageView closeA7, @NonNull ImageView closeA8, @NonNull ImageView closeB1,
      @NonNull ImageView closeB2, @NonNull ImageView closeB3, @NonNull ImageView closeB4,
      @NonNull ImageView closeB5, @NonNull ImageView closeB6, @NonNull ImageView closeB7,
      @NonNull ImageView closeB8, @NonNull RelativeLayout countLayA,
      @NonNull RelativeLayout countLayB, @NonNull ImageView crowd, @NonNull ImageView cuseBtn,
      @NonNull RelativeLayout cuseLay, @NonNull RelativeLayout defaultLay,
      @NonNull ImageView dirtyWub, @NonNull ImageView disk1, @NonNull ImageView disk2,
      @NonNull ImageView drop, @NonNull ImageView dubSiren, @NonNull ImageView dubstep,
      @NonNull LinearLayout eqBtnLay, @NonNull RelativeLayout eqlizerLay,
      @NonNull ImageView equlizerBtn, @NonNull ImageView filthWobble, @NonNull ImageView groov,
      @NonNull ImageView letsGo, @NonNull TextView loop12A, @NonNull TextView loop12B,
      @NonNull TextView loop14A, @NonNull TextView loop14B, @NonNull TextView loop1A,
      @NonNull TextView loop1B, @NonNull TextView loop2A, @NonNull TextView loop2B,
      @NonNull TextView loop4A, @NonNull TextView loop4B, @NonNull TextView loop8A,
      @NonNull TextView loop8B, @NonNull TextView loopCountA, @NonNull TextView loopCountB,
      @NonNull TextView loopINA, @NonNull TextView loopINB, @NonNull RelativeLayout loopLay,
      @NonNull TextView loopOutA, @NonNull TextView loopOutB, @NonNull LinearLayout loopbtnlayA,
      @NonNull LinearLayout loopbtnlayB, @NonNull RelativeLayout middleLay,
      @NonNull ImageView musicA, @NonNull ImageView musicB, @NonNull ImageView nextA,
      @NonNull ImageView nextB, @NonNull RelativeLayout nextBtnLayA,
      @NonNull RelativeLayout nextBtnLayB, @NonNull ImageView ohYeah,
      @NonNull ImageView otherBtn, @NonNull RelativeLayout otherSoundLay,
      @NonNull ImageView playA, @NonNull ImageView playB, @NonNull ImageView previousA,
      @NonNull ImageView previousB, @NonNull ImageView record, @NonNull ImageView repeatBtn,
      @NonNull ImageView repeatimgA, @NonNull ImageView repeatimgB, @NonNull ImageView resetA,
      @NonNull ImageView resetB, @NonNull LinearLayout s1Lay, @NonNull LinearLayout s2Lay,
      @NonNull LinearLayout s3Lay, @NonNull LinearLayout s4Lay, @NonNull LinearLayout s5Lay,
      @NonNull LinearLayout s6Lay, @NonNull SeekBar seekbarA, @NonNull SeekBar seekbarB,
      @NonNull RelativeLayout soundLay, @NonNull SeekBar tempoA, @NonNull LinearLayout tempoALayout,
      @NonNull SeekBar tempoB, @NonNull LinearLayout tempoBLayout, @NonNull RelativeLayout topLay,
      @NonNull TextView trackNameA, @NonNull TextView trackNameA1, @NonNull TextView trackNameA2,
      @NonNull TextView trackNameA3, @NonNull TextView trackNameB, @NonNull TextView trackNameB1,
      @NonNull TextView trackNameB2, @NonNull TextView trackNameB3, @NonNull ImageView vocalWub,
      @NonNull ImageView vocals, @NonNull LinearLayout volALayout, @NonNull LinearLayout volBLayout,
      @NonNull SeekBar volumeA, @NonNull SeekBar volumeB, @NonNull VuMeterView vumeterA,
      @NonNull VuMeterView vumeterB, @NonNull ImageView wassup, @NonNull ImageView wobble) {
    // These are plain copies with no checks of their own. The constructor relies on bind having
    // already rejected every null before it runs.
    this.rootView = rootView;
    this.A = A;
    this.A1 = A1;
    this.A2 = A2;
    this.A3 = A3;
    this.A4 = A4;
    this.A5 = A5;
    this.A6 = A6;
    this.A7 = A7;
    this.A8 = A8;
    this.B = B;
    this.B1 = B1;
    this.B2 = B2;
    this.B3 = B3;
    this.B4 = B4;
    this.B5 = B5;
    this.B6 = B6;
    this.B7 = B7;
    this.B8 = B8;
    this.SeekbarEqA1 = SeekbarEqA1;
    this.SeekbarEqA2 = SeekbarEqA2;
    this.SeekbarEqA3 = SeekbarEqA3;
    this.SeekbarEqA4 = SeekbarEqA4;
    this.SeekbarEqA5 = SeekbarEqA5;
    this.SeekbarEqB1 = SeekbarEqB1;
    this.SeekbarEqB2 = SeekbarEqB2;
    this.SeekbarEqB3 = SeekbarEqB3;
    this.SeekbarEqB4 = SeekbarEqB4;
    this.SeekbarEqB5 = SeekbarEqB5;
    this.ahYeah = ahYeah;
    this.back = back;
    this.bottomLay = bottomLay;
    this.btmSeekbar = btmSeekbar;
    this.btn1ALay = btn1ALay;
    this.btn1BLay = btn1BLay;
    this.btn2ALay = btn2ALay;
    this.btn2BLay = btn2BLay;
    this.btnA = btnA;
    this.btnB = btnB;
    this.clearA = clearA;
    this.clearB = clearB;
    this.closeA1 = closeA1;
    this.closeA2 = closeA2;
    this.closeA3 = closeA3;
    this.closeA4 = closeA4;
    this.closeA5 = closeA5;
    this.closeA6 = closeA6;
    this.closeA7 = closeA7;
    this.closeA8 = closeA8;
    this.closeB1 = closeB1;
    this.closeB2 = closeB2;
    this.closeB3 = closeB3;
    this.closeB4 = closeB4;
    this.closeB5 = closeB5;
    this.closeB6 = closeB6;
    this.closeB7 = closeB7;
    this.closeB8 = closeB8;
    this.countLayA = countLayA;
    this.countLayB = countLayB;
    this.crowd = crowd;
    this.cuseBtn = cuseBtn;
    this.cuseLay = cuseLay;
    this.defaultLay = defaultLay;
    this.dirtyWub = dirtyWub;
    this.disk1 = disk1;
    this.disk2 = disk2;
    this.drop = drop;
    this.dubSiren = dubSiren;
    this.dubstep = dubstep;
    this.eqBtnLay = eqBtnLay;
    this.eqlizerLay = eqlizerLay;
    this.equlizerBtn = equlizerBtn;
    this.filthWobble = filthWobble;
    this.groov = groov;
    this.letsGo = letsGo;
    this.loop12A = loop12A;
    this.loop12B = loop12B;
    this.loop14A = loop14A;
    this.loop14B = loop14B;
    this.loop1A = loop1A;
    this.loop1B = loop1B;
    this.loop2A = loop2A;
    this.loop2B = loop2B;
    this.loop4A = loop4A;
    this.loop4B = loop4B;
    this.loop8A = loop8A;
    this.loop8B = loop8B;
    this.loopCountA = loopCountA;
    this.loopCountB = loopCountB;
    this.loopINA = loopINA;
    this.loopINB = loopINB;
    this.loopLay = loopLay;
    this.loopOutA = loopOutA;
    this.loopOutB = loopOutB;
    this.loopbtnlayA = loopbtnlayA;
    this.loopbtnlayB = loopbtnlayB;
    this.middleLay = middleLay;
    this.musicA = musicA;
    this.musicB = musicB;
    this.nextA = nextA;
    this.nextB = nextB;
    this.nextBtnLayA = nextBtnLayA;
    this.nextBtnLayB = nextBtnLayB;
    this.ohYeah = ohYeah;
    this.otherBtn = otherBtn;
    this.otherSoundLay = otherSoundLay;
    this.playA = playA;
    this.playB = playB;
    this.previousA = previousA;
    this.previousB = previousB;
    this.record = record;
    this.repeatBtn = repeatBtn;
    this.repeatimgA = repeatimgA;
    this.repeatimgB = repeatimgB;
    this.resetA = resetA;
    this.resetB = resetB;
    this.s1Lay = s1Lay;
    this.s2Lay = s2Lay;
    this.s3Lay = s3Lay;
    this.s4Lay = s4Lay;
    this.s5Lay = s5Lay;
    this.s6Lay = s6Lay;
    this.seekbarA = seekbarA;
    this.seekbarB = seekbarB;
    this.soundLay = soundLay;
    this.tempoA = tempoA;
    this.tempoALayout = tempoALayout;
    this.tempoB = tempoB;
    this.tempoBLayout = tempoBLayout;
    this.topLay = topLay;
    this.trackNameA = trackNameA;
    this.trackNameA1 = trackNameA1;
    this.trackNameA2 = trackNameA2;
    this.trackNameA3 = trackNameA3;
    this.trackNameB = trackNameB;
    this.trackNameB1 = trackNameB1;
    this.trackNameB2 = trackNameB2;
    this.trackNameB3 = trackNameB3;
    this.vocalWub = vocalWub;
    this.vocals = vocals;
    this.volALayout = volALayout;
    this.volBLayout = volBLayout;
    this.volumeA = volumeA;
    this.volumeB = volumeB;
    this.vumeterA = vumeterA;
    this.vumeterB = vumeterB;
    this.wassup = wassup;
    this.wobble = wobble;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, which is allowed as a covariant
   * override. Callers that need layout-specific methods on the root can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false. The layout is inflated with no parent, so the
   * root's layout_ attributes have no parent type to be turned into LayoutParams. The result is
   * not attached anywhere, and the caller must place the root itself.
   */
  @NonNull
  public static ActivityDjMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. When attachToParent is true, addView
   * is called on parent, so parent must be non-null.
   */
  @NonNull
  public static ActivityDjMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when the caller asks to attach.
    // LayoutInflater then returns the layout's own root rather than the parent, and bind needs
    // that root to find the views and to cast to RelativeLayout. The parent argument still lets
    // LayoutInflater build LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.activity_dj_mixer, parent, false);
    // Attaching happens only after inflation, in a separate step. For example, with attachToParent
    // true and a FrameLayout parent, the root is first built with FrameLayout params and then
    // added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout that lacks a required id fails in the
    // same way as a tree handed straight to bind.
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere, such as a root set by setContentView, as long as
   * it has every id below the root view. That root must be a RelativeLayout, because the return
   * statement casts it.
   */
  @NonNull
  public static ActivityDjMixerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    // The block label and the String declared after the block are both named missingId. Java keeps
    // labels and local variables in separate namespaces, so they do not clash.
    missingId: {
      // id is updated before each lookup rather than after it. That way id already names the view
      // whose lookup failed when break runs, and the code after the block can report it.
      id = R.id.A;
      // ViewBindings.findChildViewById is generic in its return type, so the compiler inserts a
      // cast to TextView at this assignment. A null result, meaning no view with the id was found,
      // passes the cast and reaches the check below. A view of another class would throw
      // ClassCastException here instead.
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        // break leaves the labeled block at once. It skips every later lookup and the return, so
        // only the first missing id in this order is ever reported.
        break missingId;
      }

      id = R.id.A1;
      TextView A1 = ViewBindings.findChildViewById(rootView, id);
      if (A1 == null) {
        break missingId;
      }

      id = R.id.A2;
      TextView A2 = ViewBindings.findChildViewById(rootView, id);
      if (A2 == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView A3 = ViewBindings.findChildViewById(rootView, id);
      if (A3 == null) {
        break missingId;
      }

      id = R.id.A4;
      TextView A4 = ViewBindings.findChildViewById(rootView, id);
      if (A4 == null) {
        break missingId;
      }

      id = R.id.A5;
      TextView A5 = ViewBindings.findChildViewById(rootView, id);
      if (A5 == null) {
        break missingId;
      }

      id = R.id.A6;
      TextView A6 = ViewBindings.findChildViewById(rootView, id);
      if (A6 == null) {
        break missingId;
      }

      id = R.id.A7;
      TextView A7 = ViewBindings.findChildViewById(rootView, id);
      if (A7 == null) {
        break missingId;
      }

      id = R.id.A8;
      TextView A8 = ViewBindings.findChildViewById(rootView, id);
      if (A8 == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.B1;
      TextView B1 = ViewBindings.findChildViewById(rootView, id);
      if (B1 == null) {
        break missingId;
      }

      id = R.id.B2;
      TextView B2 = ViewBindings.findChildViewById(rootView, id);
      if (B2 == null) {
        break missingId;
      }

      id = R.id.B3;
      TextView B3 = ViewBindings.findChildViewById(rootView, id);
      if (B3 == null) {
        break missingId;
      }

      id = R.id.B4;
      TextView B4 = ViewBindings.findChildViewById(rootView, id);
      if (B4 == null) {
        break missingId;
      }

      id = R.id.B5;
      TextView B5 = ViewBindings.findChildViewById(rootView, id);
      if (B5 == null) {
        break missingId;
      }

      id = R.id.B6;
      TextView B6 = ViewBindings.findChildViewById(rootView, id);
      if (B6 == null) {
        break missingId;
      }

      id = R.id.B7;
      TextView B7 = ViewBindings.findChildViewById(rootView, id);
      if (B7 == null) {
        break missingId;
      }

      id = R.id.B8;
      TextView B8 = ViewBindings.findChildViewById(rootView, id);
      if (B8 == null) {
        break missingId;
      }

      // The SeekbarEq lookups come before ahYeah because upper-case letters sort before lower-case
      // ones. If both SeekbarEqB5 and ahYeah were missing, the exception would name SeekbarEqB5.
      id = R.id.SeekbarEqA1;
      SeekBar SeekbarEqA1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA1 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqA2;
      SeekBar SeekbarEqA2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA2 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqA3;
      SeekBar SeekbarEqA3 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA3 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqA4;
      SeekBar SeekbarEqA4 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA4 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqA5;
      SeekBar SeekbarEqA5 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqA5 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB1;
      SeekBar SeekbarEqB1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB1 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB2;
      SeekBar SeekbarEqB2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB2 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB3;
      SeekBar SeekbarEqB3 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB3 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB4;
      SeekBar SeekbarEqB4 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB4 == null) {
        break missingId;
      }

      id = R.id.SeekbarEqB5;
      SeekBar SeekbarEqB5 = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarEqB5 == null) {
        break missingId;
      }

      // This lookup uses ah_yeah, not ahYeah. The id string in the layout and the Java field name
      // differ, and the lookup depends only on the R.id constant.
      id = R.id.ah_yeah;
      ImageView ahYeah = ViewBindings.findChildViewById(rootView, id);
      if (ahYeah == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Containers are checked in the same way as leaf views. A missing bottomLay stops bind even
      // if every view inside it is present, because bind looks each one up below the root without
      // going through the container.
      id = R.id.bottomLay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btmSeekbar;
      SeekBar btmSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (btmSeekbar == null) {
        break missingId;
      }

      id = R.id.btn1ALay;
      LinearLayout btn1ALay = ViewBindings.findChildViewById(rootView, id);
      if (btn1ALay == null) {
        break missingId;
      }

      id = R.id.btn1BLay;
      LinearLayout btn1BLay = ViewBindings.findChildViewById(rootView, id);
      if (btn1BLay == null) {
        break missingId;
      }

      id = R.id.btn2ALay;
      LinearLayout btn2ALay = ViewBindings.findChildViewById(rootView, id);
      if (btn2ALay == null) {
        break missingId;
      }

      id = R.id.btn2BLay;
      LinearLayout btn2BLay = ViewBindings.findChildViewById(rootView, id);
      if (btn2BLay == null) {
        break missingId;
      }

      id = R.id.btnA;
      LinearLayout btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btnB;
      LinearLayout btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.clearA;
      ImageView clearA = ViewBindings.findChildViewById(rootView, id);
      if (clearA == null) {
        break missingId;
      }

      id = R.id.clearB;
      ImageView clearB = ViewBindings.findChildViewById(rootView, id);
      if (clearB == null) {
        break missingId;
      }

      // closeA1 through closeB8 are looked up one at a time in sixteen separate steps. If, say,
      // closeA3 and closeB7 were both missing, the exception would name closeA3 because it comes
      // first in the order.
      id = R.id.closeA1;
      ImageView closeA1 = ViewBindings.findChildViewById(rootView, id);
      if (closeA1 == null) {
        break missingId;
      }

      id = R.id.closeA2;
      ImageView closeA2 = ViewBindings.findChildViewById(rootView, id);
      if (closeA2 == null) {
        break missingId;
      }

      id = R.id.closeA3;
      ImageView closeA3 = ViewBindings.findChildViewById(rootView, id);
      if (closeA3 == null) {
        break missingId;
      }

      id = R.id.closeA4;
      ImageView closeA4 = ViewBindings.findChildViewById(rootView, id);
      if (closeA4 == null) {
        break missingId;
      }

      id = R.id.closeA5;
      ImageView closeA5 = ViewBindings.findChildViewById(rootView, id);
      if (closeA5 == null) {
        break missingId;
      }

      id = R.id.closeA6;
      ImageView closeA6 = ViewBindings.findChildViewById(rootView, id);
      if (closeA6 == null) {
        break missingId;
      }

      id = R.id.closeA7;
      ImageView closeA7 = ViewBindings.findChildViewById(rootView, id);
      if (closeA7 == null) {
        break missingId;
      }

      id = R.id.closeA8;
      ImageView closeA8 = ViewBindings.findChildViewById(rootView, id);
      if (closeA8 == null) {
        break missingId;
      }

      id = R.id.closeB1;
      ImageView closeB1 = ViewBindings.findChildViewById(rootView, id);
      if (closeB1 == null) {
        break missingId;
      }

      id = R.id.closeB2;
      ImageView closeB2 = ViewBindings.findChildViewById(rootView, id);
      if (closeB2 == null) {
        break missingId;
      }

      id = R.id.closeB3;
      ImageView closeB3 = ViewBindings.findChildViewById(rootView, id);
      if (closeB3 == null) {
        break missingId;
      }

      id = R.id.closeB4;
      ImageView closeB4 = ViewBindings.findChildViewById(rootView, id);
      if (closeB4 == null) {
        break missingId;
      }

      id = R.id.closeB5;
      ImageView closeB5 = ViewBindings.findChildViewById(rootView, id);
      if (closeB5 == null) {
        break missingId;
      }

      id = R.id.closeB6;
      ImageView closeB6 = ViewBindings.findChildViewById(rootView, id);
      if (closeB6 == null) {
        break missingId;
      }

      id = R.id.closeB7;
      ImageView closeB7 = ViewBindings.findChildViewById(rootView, id);
      if (closeB7 == null) {
        break missingId;
      }

      id = R.id.closeB8;
      ImageView closeB8 = ViewBindings.findChildViewById(rootView, id);
      if (closeB8 == null) {
        break missingId;
      }

      id = R.id.countLayA;
      RelativeLayout countLayA = ViewBindings.findChildViewById(rootView, id);
      if (countLayA == null) {
        break missingId;
      }

      id = R.id.countLayB;
      RelativeLayout countLayB = ViewBindings.findChildViewById(rootView, id);
      if (countLayB == null) {
        break missingId;
      }

      id = R.id.crowd;
      ImageView crowd = ViewBindings.findChildViewById(rootView, id);
      if (crowd == null) {
        break missingId;
      }

      id = R.id.cuse_btn;
      ImageView cuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (cuseBtn == null) {
        break missingId;
      }

      id = R.id.cuseLay;
      RelativeLayout cuseLay = ViewBindings.findChildViewById(rootView, id);
      if (cuseLay == null) {
        break missingId;
      }

      id = R.id.defaultLay;
      RelativeLayout defaultLay = ViewBindings.findChildViewById(rootView, id);
      if (defaultLay == null) {
        break missingId;
      }

      id = R.id.dirty_wub;
      ImageView dirtyWub = ViewBindings.findChildViewById(rootView, id);
      if (dirtyWub == null) {
        break missingId;
      }

      id = R.id.disk1;
      ImageView disk1 = ViewBindings.findChildViewById(rootView, id);
      if (disk1 == null) {
        break missingId;
      }

      id = R.id.disk2;
      ImageView disk2 = ViewBindings.findChildViewById(rootView, id);
      if (disk2 == null) {
        break missingId;
      }

      id = R.id.drop;
      ImageView drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.dub_siren;
      ImageView dubSiren = ViewBindings.findChildViewById(rootView, id);
      if (dubSiren == null) {
        break missingId;
      }

      id = R.id.dubstep;
      ImageView dubstep = ViewBindings.findChildViewById(rootView, id);
      if (dubstep == null) {
        break missingId;
      }

      id = R.id.eqBtnLay;
      LinearLayout eqBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (eqBtnLay == null) {
        break missingId;
      }

      id = R.id.eqlizerLay;
      RelativeLayout eqlizerLay = ViewBindings.findChildViewById(rootView, id);
      if (eqlizerLay == null) {
        break missingId;
      }

      id = R.id.equlizer_btn;
      ImageView equlizerBtn = ViewBindings.findChildViewById(rootView, id);
      if (equlizerBtn == null) {
        break missingId;
      }

      id = R.id.filth_wobble;
      ImageView filthWobble = ViewBindings.findChildViewById(rootView, id);
      if (filthWobble == null) {
        break missingId;
      }

      id = R.id.groov;
      ImageView groov = ViewBindings.findChildViewById(rootView, id);
      if (groov == null) {
        break missingId;
      }

      id = R.id.lets_go;
      ImageView letsGo = ViewBindings.findChildViewById(rootView, id);
      if (letsGo == null) {
        break missingId;
      }

      // The id loop_1_2A maps to loop12A, and its lookup runs before loop1A because '2' precedes
      // 'A'. A missing loop_1_2A is therefore reported ahead of a missing loop1A.
      id = R.id.loop_1_2A;
      TextView loop12A = ViewBindings.findChildViewById(rootView, id);
      if (loop12A == null) {
        break missingId;
      }

      id = R.id.loop_1_2B;
      TextView loop12B = ViewBindings.findChildViewById(rootView, id);
      if (loop12B == null) {
        break missingId;
      }

      // This lookup uses loop1_4A, with the underscore after the 1, unlike the loop_1_2A lookup
      // above. Both the id and the field name must change together if either is renamed.
      id = R.id.loop1_4A;
      TextView loop14A = ViewBindings.findChildViewById(rootView, id);
      if (loop14A == null) {
        break missingId;
      }

      id = R.id.loop1_4B;
      TextView loop14B = ViewBindings.findChildViewById(rootView, id);
      if (loop14B == null) {
        break missingId;
      }

      id = R.id.loop1A;
      TextView loop1A = ViewBindings.findChildViewById(rootView, id);
      if (loop1A == null) {
        break missingId;
      }

      id = R.id.loop1B;
      TextView loop1B = ViewBindings.findChildViewById(rootView, id);
      if (loop1B == null) {
        break missingId;
      }

      id = R.id.loop2A;
      TextView loop2A = ViewBindings.findChildViewById(rootView, id);
      if (loop2A == null) {
        break missingId;
      }

      id = R.id.loop2B;
      TextView loop2B = ViewBindings.findChildViewById(rootView, id);
      if (loop2B == null) {
        break missingId;
      }

      id = R.id.loop4A;
      TextView loop4A = ViewBindings.findChildViewById(rootView, id);
      if (loop4A == null) {
        break missingId;
      }

      id = R.id.loop4B;
      TextView loop4B = ViewBindings.findChildViewById(rootView, id);
      if (loop4B == null) {
        break missingId;
      }

      id = R.id.loop8A;
      TextView loop8A = ViewBindings.findChildViewById(rootView, id);
      if (loop8A == null) {
        break missingId;
      }

      id = R.id.loop8B;
      TextView loop8B = ViewBindings.findChildViewById(rootView, id);
      if (loop8B == null) {
        break missingId;
      }

      id = R.id.loopCountA;
      TextView loopCountA = ViewBindings.findChildViewById(rootView, id);
      if (loopCountA == null) {
        break missingId;
      }

      id = R.id.loopCountB;
      TextView loopCountB = ViewBindings.findChildViewById(rootView, id);
      if (loopCountB == null) {
        break missingId;
      }

      // The id loopIN_A keeps its upper-case IN in the field name loopINA. It sorts after
      // loopCountA because 'I' follows 'C'.
      id = R.id.loopIN_A;
      TextView loopINA = ViewBindings.findChildViewById(rootView, id);
      if (loopINA == null) {
        break missingId;
      }

      id = R.id.loopIN_B;
      TextView loopINB = ViewBindings.findChildViewById(rootView, id);
      if (loopINB == null) {
        break missingId;
      }

      id = R.id.loopLay;
      RelativeLayout loopLay = ViewBindings.findChildViewById(rootView, id);
      if (loopLay == null) {
        break missingId;
      }

      id = R.id.loop_Out_A;
      TextView loopOutA = ViewBindings.findChildViewById(rootView, id);
      if (loopOutA == null) {
        break missingId;
      }

      id = R.id.loop_Out_B;
      TextView loopOutB = ViewBindings.findChildViewById(rootView, id);
      if (loopOutB == null) {
        break missingId;
      }

      id = R.id.loopbtnlayA;
      LinearLayout loopbtnlayA = ViewBindings.findChildViewById(rootView, id);
      if (loopbtnlayA == null) {
        break missingId;
      }

      id = R.id.loopbtnlayB;
      LinearLayout loopbtnlayB = ViewBindings.findChildViewById(rootView, id);
      if (loopbtnlayB == null) {
        break missingId;
      }

      id = R.id.middleLay;
      RelativeLayout middleLay = ViewBindings.findChildViewById(rootView, id);
      if (middleLay == null) {
        break missingId;
      }

      id = R.id.musicA;
      ImageView musicA = ViewBindings.findChildViewById(rootView, id);
      if (musicA == null) {
        break missingId;
      }

      id = R.id.musicB;
      ImageView musicB = ViewBindings.findChildViewById(rootView, id);
      if (musicB == null) {
        break missingId;
      }

      id = R.id.nextA;
      ImageView nextA = ViewBindings.findChildViewById(rootView, id);
      if (nextA == null) {
        break missingId;
      }

      id = R.id.nextB;
      ImageView nextB = ViewBindings.findChildViewById(rootView, id);
      if (nextB == null) {
        break missingId;
      }

      id = R.id.nextBtnLayA;
      RelativeLayout nextBtnLayA = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnLayA == null) {
        break missingId;
      }

      id = R.id.nextBtnLayB;
      RelativeLayout nextBtnLayB = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnLayB == null) {
        break missingId;
      }

      id = R.id.oh_yeah;
      ImageView ohYeah = ViewBindings.findChildViewById(rootView, id);
      if (ohYeah == null) {
        break missingId;
      }

      id = R.id.other_btn;
      ImageView otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.otherSoundLay;
      RelativeLayout otherSoundLay = ViewBindings.findChildViewById(rootView, id);
      if (otherSoundLay == null) {
        break missingId;
      }

      id = R.id.playA;
      ImageView playA = ViewBindings.findChildViewById(rootView, id);
      if (playA == null) {
        break missingId;
      }

      id = R.id.playB;
      ImageView playB = ViewBindings.findChildViewById(rootView, id);
      if (playB == null) {
        break missingId;
      }

      id = R.id.previousA;
      ImageView previousA = ViewBindings.findChildViewById(rootView, id);
      if (previousA == null) {
        break missingId;
      }

      id = R.id.previousB;
      ImageView previousB = ViewBindings.findChildViewById(rootView, id);
      if (previousB == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.repeat_btn;
      ImageView repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.repeatimgA;
      ImageView repeatimgA = ViewBindings.findChildViewById(rootView, id);
      if (repeatimgA == null) {
        break missingId;
      }

      id = R.id.repeatimgB;
      ImageView repeatimgB = ViewBindings.findChildViewById(rootView, id);
      if (repeatimgB == null) {
        break missingId;
      }

      id = R.id.resetA;
      ImageView resetA = ViewBindings.findChildViewById(rootView, id);
      if (resetA == null) {
        break missingId;
      }

      id = R.id.resetB;
      ImageView resetB = ViewBindings.findChildViewById(rootView, id);
      if (resetB == null) {
        break missingId;
      }

      id = R.id.s1Lay;
      LinearLayout s1Lay = ViewBindings.findChildViewById(rootView, id);
      if (s1Lay == null) {
        break missingId;
      }

      id = R.id.s2Lay;
      LinearLayout s2Lay = ViewBindings.findChildViewById(rootView, id);
      if (s2Lay == null) {
        break missingId;
      }

      id = R.id.s3Lay;
      LinearLayout s3Lay = ViewBindings.findChildViewById(rootView, id);
      if (s3Lay == null) {
        break missingId;
      }

      id = R.id.s4Lay;
      LinearLayout s4Lay = ViewBindings.findChildViewById(rootView, id);
      if (s4Lay == null) {
        break missingId;
      }

      id = R.id.s5Lay;
      LinearLayout s5Lay = ViewBindings.findChildViewById(rootView, id);
      if (s5Lay == null) {
        break missingId;
      }

      id = R.id.s6Lay;
      LinearLayout s6Lay = ViewBindings.findChildViewById(rootView, id);
      if (s6Lay == null) {
        break missingId;
      }

      id = R.id.seekbarA;
      SeekBar seekbarA = ViewBindings.findChildViewById(rootView, id);
      if (seekbarA == null) {
        break missingId;
      }

      id = R.id.seekbarB;
      SeekBar seekbarB = ViewBindings.findChildViewById(rootView, id);
      if (seekbarB == null) {
        break missingId;
      }

      id = R.id.soundLay;
      RelativeLayout soundLay = ViewBindings.findChildViewById(rootView, id);
      if (soundLay == null) {
        break missingId;
      }

      id = R.id.tempoA;
      SeekBar tempoA = ViewBindings.findChildViewById(rootView, id);
      if (tempoA == null) {
        break missingId;
      }

      // This is the LinearLayout for tempoA_Layout, looked up right after the tempoA SeekBar.
      // Their types differ, so swapping the two ids in the layout would throw ClassCastException
      // at one of these assignments rather than return null.
      id = R.id.tempoA_Layout;
      LinearLayout tempoALayout = ViewBindings.findChildViewById(rootView, id);
      if (tempoALayout == null) {
        break missingId;
      }

      id = R.id.tempoB;
      SeekBar tempoB = ViewBindings.findChildViewById(rootView, id);
      if (tempoB == null) {
        break missingId;
      }

      id = R.id.tempoB_Layout;
      LinearLayout tempoBLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempoBLayout == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.trackNameA;
      TextView trackNameA = ViewBindings.findChildViewById(rootView, id);
      if (trackNameA == null) {
        break missingId;
      }

      id = R.id.trackNameA1;
      TextView trackNameA1 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameA1 == null) {
        break missingId;
      }

      id = R.id.trackNameA2;
      TextView trackNameA2 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameA2 == null) {
        break missingId;
      }

      id = R.id.trackNameA3;
      TextView trackNameA3 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameA3 == null) {
        break missingId;
      }

      id = R.id.trackNameB;
      TextView trackNameB = ViewBindings.findChildViewById(rootView, id);
      if (trackNameB == null) {
        break missingId;
      }

      id = R.id.trackNameB1;
      TextView trackNameB1 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameB1 == null) {
        break missingId;
      }

      id = R.id.trackNameB2;
      TextView trackNameB2 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameB2 == null) {
        break missingId;
      }

      id = R.id.trackNameB3;
      TextView trackNameB3 = ViewBindings.findChildViewById(rootView, id);
      if (trackNameB3 == null) {
        break missingId;
      }

      id = R.id.vocal_wub;
      ImageView vocalWub = ViewBindings.findChildViewById(rootView, id);
      if (vocalWub == null) {
        break missingId;
      }

      id = R.id.vocals;
      ImageView vocals = ViewBindings.findChildViewById(rootView, id);
      if (vocals == null) {
        break missingId;
      }

      id = R.id.volA_Layout;
      LinearLayout volALayout = ViewBindings.findChildViewById(rootView, id);
      if (volALayout == null) {
        break missingId;
      }

      id = R.id.volB_Layout;
      LinearLayout volBLayout = ViewBindings.findChildViewById(rootView, id);
      if (volBLayout == null) {
        break missingId;
      }

      id = R.id.volumeA;
      SeekBar volumeA = ViewBindings.findChildViewById(rootView, id);
      if (volumeA == null) {
        break missingId;
      }

      id = R.id.volumeB;
      SeekBar volumeB = ViewBindings.findChildViewById(rootView, id);
      if (volumeB == null) {
        break missingId;
      }

      // The inferred cast here is to VuMeterView. The view at vumeterA must be that custom class,
      // or this assignment throws.
      id = R.id.vumeterA;
      VuMeterView vumeterA = ViewBindings.findChildViewById(rootView, id);
      if (vumeterA == null) {
        break missingId;
      }

      id = R.id.vumeterB;
      VuMeterView vumeterB = ViewBindings.findChildViewById(rootView, id);
      if (vumeterB == null) {
        break missingId;
      }

      id = R.id.wassup;
      ImageView wassup = ViewBindings.findChildViewById(rootView, id);
      if (wassup == null) {
        break missingId;
      }

      // wobble is last in code-point order. Getting past this check means every earlier lookup
      // also succeeded, and only then is the return reached.
      id = R.id.wobble;
      ImageView wobble = ViewBindings.findChildViewById(rootView, id);
      if (wobble == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed. A root of another type
      // therefore fails with ClassCastException at this point, after every lookup has already run.
      // The argument order must match the constructor's parameter order exactly.
      return new ActivityDjMixerBinding((RelativeLayout) rootView, A, A1, A2, A3, A4, A5, A6, A7,
          A8, B, B1, B2, B3, B4, B5, B6, B7, B8, SeekbarEqA1, SeekbarEqA2, SeekbarEqA3, SeekbarEqA4,
          SeekbarEqA5, SeekbarEqB1, SeekbarEqB2, SeekbarEqB3, SeekbarEqB4, SeekbarEqB5, ahYeah,
          back, bottomLay, btmSeekbar, btn1ALay, btn1BLay, btn2ALay, btn2BLay, btnA, btnB, clearA,
          clearB, closeA1, closeA2, closeA3, closeA4, closeA5, closeA6, closeA7, closeA8, closeB1,
          closeB2, closeB3, closeB4, closeB5, closeB6, closeB7, closeB8, countLayA, countLayB,
          crowd, cuseBtn, cuseLay, defaultLay, dirtyWub, disk1, disk2, drop, dubSiren, dubstep,
          eqBtnLay, eqlizerLay, equlizerBtn, filthWobble, groov, letsGo, loop12A, loop12B, loop14A,
          loop14B, loop1A, loop1B, loop2A, loop2B, loop4A, loop4B, loop8A, loop8B, loopCountA,
          loopCountB, loopINA, loopINB, loopLay, loopOutA, loopOutB, loopbtnlayA, loopbtnlayB,
          middleLay, musicA, musicB, nextA, nextB, nextBtnLayA, nextBtnLayB, ohYeah, otherBtn,
          otherSoundLay, playA, playB, previousA, previousB, record, repeatBtn, repeatimgA,
          repeatimgB, resetA, resetB, s1Lay, s2Lay, s3Lay, s4Lay, s5Lay, s6Lay, seekbarA, seekbarB,
          soundLay, tempoA, tempoALayout, tempoB, tempoBLayout, topLay, trackNameA, trackNameA1,
          trackNameA2, trackNameA3, trackNameB, trackNameB1, trackNameB2, trackNameB3, vocalWub,
          vocals, volALayout, volBLayout, volumeA, volumeB, vumeterA, vumeterB, wassup, wobble);
    }
    // Reached only through a break above. getResourceName gives the full package:type/entry form,
    // so a missing A yields "com.lanrovel.djmashup:id/A". That is easier to read in a crash log
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a custom one, so callers that catch it
    // cannot tell a missing view from other null dereferences except by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
