/*
 * Glide bitmap transformation that centre-crops a picture into the requested size and paints it as
 * a rounded rectangle, with chosen corners squared off again. Radius and the four corner flags
 * form its identity: equals, hashCode and the disk cache key all include them, so Glide keeps each
 * combination's output apart. Set the flags before handing the transform to Glide.
 */
package com.elvotec.androidcar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops a picture to the target size and rounds the chosen
 * corners by radius pixels. All four corners are round until setNeedCorner says otherwise.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Fixed prefix of the cache key and hash, keeping this transform apart from others.
     */
    private static final String ID = "com.elvotec.androidcar.utils.RoundedCornersTransform";

    /**
     * Corner radius in pixels of the output bitmap, used on both axes.
     */
    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    //分别设置左上、右上、左下、右下是否为圆角
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // Keeps the area cut away by the rounded corners transparent.
        result.setHasAlpha(true);

        // Centre crop: scale so the picture covers the target, then centre the overflow.
        float scale = Math.max((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        // Example: a 200x100 source into 100x100 gives scale max(0.5, 1) = 1, dx = -50 and dy = 0,
        // so the middle 100 columns show.
        float dx = (outWidth - source.getWidth() * scale) / 2f;
        float dy = (outHeight - source.getHeight() * scale) / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, outWidth, outHeight), radius, radius, paint);
        // Corners that stay square are painted over with plain squares.
        if (!leftTop) {
            // Drawn with the same shader, so the square patch shows the picture's own corner
            // pixels.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            canvas.drawRect(outWidth - radius, 0, outWidth, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, outHeight - radius, radius, outHeight, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(outWidth - radius, outHeight - radius, outWidth, outHeight, paint);
        }
        // Detaches the canvas from the bitmap before the bitmap is returned.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Equal radius and flags let Glide treat two instances as the same transform.
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // Corner bits fill 0 to 15, below the radius term scaled by 16.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 16 + corners();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes: the radius float, then the corner mask int.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(corners()).array());
    }

    private int corners() {
        // One bit per corner; for example only leftTop and rightBottom round gives 1 | 8 = 9.
        return (leftTop ? 1 : 0) | (rightTop ? 2 : 0) | (leftBottom ? 4 : 0) | (rightBottom ? 8 : 0);
    }
}
