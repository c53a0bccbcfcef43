/*
 * Decodes drawable resources into bitmaps and keeps them in one static LRU memory cache, keyed by
 * object and measured in bytes. loadBitmapIntoView decodes a resource only when its id is not yet
 * cached, then shows the cached copy. putBitmapInCache never replaces an existing entry.
 * recyleStateListDrawable detaches a view's selector background and recycles its current bitmap.
 */
package com.soltebex.txutils.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.soltebex.txutils.log.Logger2;

public class ImageCache {
  static final LruCache<Object, BitmapDrawable> bitmapCache;
  static {
    // The cast applies to maxMemory before the division, so the capacity is one eighth of the heap
    // limit, in bytes.
    final int memClass = (int) Runtime.getRuntime().maxMemory() / 8;
    bitmapCache = new LruCache<Object, BitmapDrawable>(memClass) {
      protected int measureBitmap(Object key, BitmapDrawable drawable) {
        Bitmap b = drawable.getBitmap();
        // Bytes held by the bitmap, in the same unit as the capacity. A 100x100 RGB_565 bitmap has
        // 200-byte rows, so it counts 20000 bytes; in ARGB_8888 it would count 40000.
        return b.getRowBytes() * b.getHeight();
      }

      @Override
      protected int sizeOf(Object key, BitmapDrawable value) {
        return measureBitmap(key, value);
      }
    };
  }

  /**
   * 低内存消耗的方式解析封装位图资源对象
   */
  public static BitmapDrawable decodeBitmapRgb565(Context ctx, int resId) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = false;
    // RGB_565 stores two bytes per pixel instead of four and has no alpha channel.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    options.inPurgeable = true;
    options.inInputShareable = true;
    Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), resId, options);

    return new BitmapDrawable(ctx.getResources(), bitmap);
  }

  /**
   * 根据开关rgb565模式解析位图资源对象
   */
  public static BitmapDrawable decodeBitmap(Context ctx, int resId, boolean rgb565) {
    if(rgb565){
      return decodeBitmapRgb565(ctx, resId);
    }else{
      Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), resId);
      return new BitmapDrawable(ctx.getResources(), bitmap);
    }
  }

  /**
   * 获取缓存的位图
   */
  public static BitmapDrawable getCachedBitmap(Object key) {
    return bitmapCache.get(key);
  }

  /**
   * 加载位图资源
   */
  public static void loadBitmapIntoView(Context ctx, int pictureId, ImageView imageView, boolean rgb565) {
    // The resource id is autoboxed to an Integer key. The rgb565 flag only matters on the first
    // load; later calls get whichever copy was cached first, unless it has been evicted.
    cacheBitmap(ctx, pictureId, rgb565);
    imageView.setImageDrawable(getCachedBitmap(pictureId));
  }

  /**
   * 把位图存到内存缓存中
   */
  public static void putBitmapInCache(Object key, BitmapDrawable drawable) {
    if (ImageCache.getCachedBitmap(key) == null)
      bitmapCache.put(key, drawable);
  }

  /**
   * 缓存位图
   */
  private static void cacheBitmap(Context ctx, int resId, boolean rgb565) {
    if (getCachedBitmap(resId) == null) {
      Logger2.log(resId + "加入缓存");
      putBitmapInCache(resId, decodeBitmap(ctx, resId, rgb565));
    }
  }

  /**
   * 回收selector Drawable资源
   */
  @SuppressWarnings("deprecation")
  public static void recyleStateListDrawable(View view) {
    if (view != null) {
      // Requires the background to be a StateListDrawable whose current state is a BitmapDrawable,
      // or the casts throw; a null view or background is skipped.
      StateListDrawable d = (StateListDrawable) view.getBackground();
      // The background is detached before the bitmap is recycled, so the view no longer draws it.
      view.setBackgroundResource(0);
      view.setBackgroundDrawable(null);
      if (d != null) {
        d.setCallback(null);
        BitmapDrawable bmpd = (BitmapDrawable) d.getCurrent();
        Bitmap bmp = bmpd.getBitmap();
        bmp.recycle();
      }
    }
  }
}
