/*
 * Shows a tappable body figure for triage: a visible figure image sits over a colour-coded map
 * image, and a tap reads the map's pixel colour under the finger to pick a body part. onTouch
 * records the colour on ACTION_DOWN, drops it after a drag of 15 pixels or more on both axes, and
 * on ACTION_UP passes it to doClick. doClick either opens the head sub-panel or starts
 * SymptomActivity with the part name and gender. onClick handles the gender and turn buttons,
 * which swap both images together, and the head sub-panel labels, which set selectedPart and then
 * call doClick with 0. gender, frontView, selectedPart and touchPixel are shared across these
 * handlers.
 */
package com.alleno.hmrmyy.tools.triage.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.tools.ResIds;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.ImageCache;

@Router("triage")
public class TriageActivity extends BaseTitleActivity implements View.OnTouchListener {
    @BindView(R.id.person)
    ImageView person;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.ll_head)
    LinearLayout llHead;

    /**
     * Part chosen from a head sub-panel label; doClick uses it only when called with 0.
     */
    private String selectedPart = "";
    /**
     * True while the front images are shown; the turn button flips it.
     */
    private boolean frontView = true;
    /**
     * Colour read on ACTION_DOWN; 0 means there is no pending tap, so ACTION_UP does nothing.
     */
    private int touchPixel;
    /**
     * Screen position of the last ACTION_DOWN, used by ACTION_MOVE to measure the drag.
     */
    private float downRawX, downRawY;
    /**
     * 1 goes with the male images and 0 with the female ones, and the value is passed to
     * SymptomActivity as is.
     */
    private int gender = 1;

    @Override
    public int getLayoutId() {
        return ResIds.layout.activity_triage;
    }

    @Override
    public void initView() {
        // The starting pair is the male front map and figure, which matches the initial values
        // gender = 1 and frontView = true; background is the map that onTouch samples.
        ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_front_male_map, background, false);
        ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_male_front, person, true);
        background.setOnTouchListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return getString(ResIds.string.title_triage);
    }

    @OnClick({ResIds.id.iv_gender, ResIds.id.turn, ResIds.id.tv_head, ResIds.id.tv_brain, ResIds.id.tv_eye
            , ResIds.id.tv_throat, ResIds.id.tv_nose, ResIds.id.tv_ear, ResIds.id.tv_mouse, ResIds.id.tv_face})
    public void onClick(View view) {
        int id = view.getId();
        // Gender and turn both hide the head sub-panel first, because its labels belong to the
        // figure being replaced.
        if (id == ResIds.id.iv_gender) {
            llHead.setVisibility(View.GONE);
            // The gender switch keeps the current side: for example, a male back view becomes the
            // female back view, and the back map is the same for both genders.
            if (gender == 1) {
                if (frontView) {
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_front_female_map, background, false);
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_female_front, person, true);
                } else {
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_back_map, background, false);
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_female_back, person, true);
                }
                ivGender.setImageResource(ResIds.drawable.body_sex_woman);
                gender = 0;
            } else {
                if (frontView) {
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_front_male_map, background, false);
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_male_front, person, true);
                } else {
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_back_map, background, false);
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_male_back, person, true);
                }
                ivGender.setImageResource(ResIds.drawable.body_sex_man);
                gender = 1;
            }
        } else if (id == ResIds.id.turn) {
            llHead.setVisibility(View.GONE);
            if (frontView) {
                ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_back_map, background, false);
                if (gender == 1) {
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_male_back, person, true);
                } else {
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_female_back, person, true);
                }
            } else {
                if (gender == 1) {
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_front_male_map, background, false);
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_male_front, person, true);
                } else {
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_front_female_map, background, false);
                    ImageCache.loadBitmapIntoView(this, ResIds.drawable.body_female_front, person, true);
                }
            }
            // frontView is flipped only after the images load, so the branches above test the side
            // being left; front with gender 1 loads the back map and the male back figure.
            frontView = !frontView;
        } else {
            // Each head sub-panel label stores its own part name; the ids checked here are the
            // eight label ids bound to onClick.
            if (id == ResIds.id.tv_head) {
                selectedPart = "头部";
            } else if (id == ResIds.id.tv_brain) {
                selectedPart = "颅脑";
            } else if (id == ResIds.id.tv_eye) {
                selectedPart = "眼";
            } else if (id == ResIds.id.tv_throat) {
                selectedPart = "咽喉";
            } else if (id == ResIds.id.tv_nose) {
                selectedPart = "鼻";
            } else if (id == ResIds.id.tv_ear) {
                selectedPart = "耳";
            } else if (id == ResIds.id.tv_mouse) {
                selectedPart = "口";
            } else if (id == ResIds.id.tv_face) {
                selectedPart = "面部";
            }
            // 0 is the code doClick reserves for using selectedPart instead of a map colour.
            doClick(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the head sub-panel when the screen is shown again, for example after returning
        // from SymptomActivity.
        llHead.setVisibility(View.GONE);
    }

    /**
     * Turns a map colour into an action. One colour opens the head sub-panel, each other known
     * colour sets a part name and starts SymptomActivity with gender, 0 uses selectedPart, and an
     * unknown colour does nothing.
     */
    private void doClick(int eventpixel) {
        if (eventpixel == -131071) {
            llHead.setVisibility(View.VISIBLE);
        } else {
            String part;
            if (eventpixel == -2304) {
                part = "上肢";
            } else if (eventpixel == -11206910) {
                part = "下肢";
            } else if (eventpixel == -65294) {
                part = "胸部";
            } else if (eventpixel == -15466241) {
                part = "腹部";
            } else if (eventpixel == -16646401) {
                part = "男性生殖";
            } else if (eventpixel == -9149453) {
                part = "女性生殖";
            } else if (eventpixel == -405753) {
                part = "颈部";
            } else if (eventpixel == -14682225) {
                part = "全身";
            } else if (eventpixel == -1182610) {
                part = "盆腔";
            } else if (eventpixel == -3272864) {
                part = "背部";
            } else if (eventpixel == -12230706) {
                part = "骨";
            } else if (eventpixel == -6152212) {
                part = "腰部";
            } else if (eventpixel == -1695460) {
                part = "臀部";
            } else if (eventpixel == 0) {
                part = selectedPart;
            } else {
                // Taps on colours with no listed part start nothing.
                return;
            }
            SymptomActivity.start(this, part, gender);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();//获取触摸屏上的点的x轴坐标
                float y = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Without a loaded map there is no colour to sample, so the touch is not consumed.
                if (background.getDrawable() != null) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) background.getDrawable();

                    // Touch coordinates are scaled by the ratio of bitmap size to the person
                    // view's size. For example, x = 100 in a 500-pixel-wide view over a
                    // 1000-pixel-wide bitmap samples bitmap column 200.
                    float bitmapX = x * bitmapDrawable.getBitmap().getWidth() / person.getWidth();
                    float bitmapY = y * bitmapDrawable.getBitmap().getHeight() / person.getHeight();
                    Log.e("------xDown111", bitmapX + "");
                    Log.e("------yDown111", bitmapY + "");

                    // 颜色图上触摸点的像素颜色对应身体部位
                    touchPixel = bitmapDrawable.getBitmap().getPixel((int) bitmapX, (int) bitmapY);
                    Log.e("---ACTION_DOWN", touchPixel + "");
                    if (touchPixel != -131070 && llHead.getVisibility() == View.VISIBLE) {
                        llHead.setVisibility(View.GONE);
                    }
                    // A black pixel means no part, so the down event is not consumed; any other
                    // colour is consumed so that the later events of the gesture reach this
                    // listener.
                    if (touchPixel != Color.BLACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
                // Acts only if a colour is still pending, then resets it to 0 so one tap launches
                // one action.
                if (touchPixel != 0) {
                    Log.e("---", touchPixel + "");
                    doClick(touchPixel);
                    touchPixel = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentRawX = event.getRawX();
                float currentRawY = event.getRawY();
                // The tap stays pending while the movement is under 15 pixels on either axis. For
                // example, moving 20 right and 5 down keeps it, while moving 20 right and 20 down
                // clears touchPixel so ACTION_UP ignores it.
                if (Math.abs(currentRawY - downRawY) < 15 || Math.abs(currentRawX - downRawX) < 15) {
                    return true;
                } else {
                    touchPixel = 0;
                }
                break;
        }
        return true;
    }
}
