/*
 * Builds and keeps a MaterialButton's layered background: a transparent shape with an optional
 * surface-colored stroke, a tinted and stroked fill shape, and a ripple. On API 21 and up the two
 * shapes sit in an inset stack that a RippleDrawable wraps, with a white shape as mask. Below 21
 * the ripple is a third layer and the whole stack is inset. updateBackground stores the result in
 * layerDrawable. The getters, setShapeAppearanceModel2 and updateTint reach into that stack by
 * fixed indices, so they find nothing before the first build.
 */
package app.ui.material;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import com.google.android.material.color.MaterialColors;

import androidx.core.view.ViewCompat;

import tk.seldelia.hexeditor.R;

import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class MaterialButtonBackgroundHelper {
	public final MaterialButton button;
	public ShapeAppearanceModel shapeAppearance;

	/**
	 * Set by updateBackground: the ripple mask on API 21 and up, the ripple-compat layer below.
	 */
	public Drawable backgroundDrawable;

	public boolean checkable;

	public ColorStateList strokeColor;

	public ColorStateList rippleColor;

	public ColorStateList backgroundTint;

	public PorterDuff.Mode tintMode;

	/**
	 * The RippleDrawable on API 21 and up, the plain three-layer stack below. It stays null until
	 * updateBackground runs, and until then every getter returns null.
	 */
	public LayerDrawable layerDrawable;

	public int insetTop;

	public int insetBottom;

	public int insetLeft;

	public int insetRight;

	public int cornerRadius;

	public int strokeWidth;


	/**
	 * Chooses the transparent shape's stroke color: the theme's colorSurface when true, 0 when
	 * false.
	 */
	public boolean useSurfaceColor = false;
	/**
	 * When true, setInsets shifts padding but skips rebuilding the background.
	 */
	public boolean suppressUpdate = false;
	public boolean unused = false;

	public static final boolean LOLLIPOP_OR_NEWER;
	public int elevation;

	public MaterialButtonBackgroundHelper(final MaterialButton button, final ShapeAppearanceModel shapeAppearance) {
		this.button = button;
		this.shapeAppearance = shapeAppearance;
	}


	/**
	 * Stores the model for later rebuilds and pushes it into the fill shape, the surface-stroke
	 * shape and the ripple layer, so their corners match without a rebuild. Before any build only
	 * the field changes.
	 */
	public void setShapeAppearanceModel2(final ShapeAppearanceModel shapeAppearance) {
		this.shapeAppearance = shapeAppearance;
		if (getBackgroundShape() != null) {
			final MaterialShapeDrawable backgroundShape = this.getBackgroundShape();
			backgroundShape.setShapeAppearanceModel(shapeAppearance);
			backgroundShape.invalidateSelf();
		}

		if (getRippleShape() != null) {
			final MaterialShapeDrawable rippleShape = this.getRippleShape();
			rippleShape.setShapeAppearanceModel(shapeAppearance);
			rippleShape.invalidateSelf();
		}

		if (getStrokeLayer() != null) {
			getStrokeLayer().setShapeAppearanceModel(shapeAppearance);
		}

	}

	public final void updateBackground() {
		final MaterialButton button = this.button;
		final MaterialShapeDrawable backgroundShape = new MaterialShapeDrawable(this.shapeAppearance);
		backgroundShape.initializeElevationOverlay(button.getContext());
		androidx.core.graphics.drawable.DrawableCompat.setTintList(backgroundShape, this.backgroundTint);
		final PorterDuff.Mode tintMode = this.tintMode;
		if (tintMode != null) {
			androidx.core.graphics.drawable.DrawableCompat.setTintMode(backgroundShape, tintMode);
		}
		backgroundShape.setStroke(this.strokeWidth, this.strokeColor);
		final MaterialShapeDrawable surfaceStrokeShape = new MaterialShapeDrawable(this.shapeAppearance);
		// Tint 0 leaves this shape's fill transparent, so only its stroke shows.
		surfaceStrokeShape.setTint(0);
		surfaceStrokeShape.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0);
		Drawable drawable;
		if (MaterialButtonBackgroundHelper.LOLLIPOP_OR_NEWER) {
			this.backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearance);
			// -1 is opaque white as an ARGB int, and the ripple is clipped to the area the mask
			// covers.
			androidx.core.graphics.drawable.DrawableCompat.setTint(this.backgroundDrawable, -1);
			final ColorStateList rippleList = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
			final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceStrokeShape, backgroundShape});
			final InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
			// The ripple itself is kept as the layer drawable; its first layer is the inset shape stack
			final RippleDrawable rippleDrawable = new RippleDrawable(rippleList, insetDrawable, this.backgroundDrawable);
			drawable = rippleDrawable;
			this.layerDrawable = rippleDrawable;
		} else {
			this.backgroundDrawable = new com.google.android.material.ripple.RippleDrawableCompat(this.shapeAppearance);
			androidx.core.graphics.drawable.DrawableCompat.setTintList(this.backgroundDrawable, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
			// Here the ripple is a third layer on top, which getStrokeLayer detects from the layer
			// count.
			this.layerDrawable = new LayerDrawable(new Drawable[] { surfaceStrokeShape, backgroundShape, this.backgroundDrawable });
			drawable = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
		}
		button.setBackgroundDrawable(drawable);
		final MaterialShapeDrawable backgroundShape2 = this.getBackgroundShape();
		if (backgroundShape2 != null) {
			backgroundShape2.setElevation(this.elevation);
		}
	}

	/**
	 * Returns index 2 of the three-layer stack below API 21, or index 1, the mask, of the
	 * two-layer RippleDrawable. It returns null when there is one layer or none.
	 */
	public Shapeable getStrokeLayer() {
		final LayerDrawable layerDrawable = this.layerDrawable;
		Shapeable l_2 = null;
		if (layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1) {
			if (this.layerDrawable.getNumberOfLayers() > 2) {
				l_2 = (Shapeable)this.layerDrawable.getDrawable(2);
			} else {
				l_2 = (Shapeable)this.layerDrawable.getDrawable(1);
			}
		}
		return l_2;
	}

	public MaterialShapeDrawable getBackgroundShape() {
		return this.getShapeDrawable(false);
	}

	/**
	 * false picks index 1, the fill shape; true picks index 0, the transparent surface-stroke
	 * shape. On API 21 and up the ripple's layer 0 is the InsetDrawable, which is unwrapped to
	 * reach the inner stack.
	 */
	public final MaterialShapeDrawable getShapeDrawable(final boolean surface) {
		final LayerDrawable layerDrawable = this.layerDrawable;
		MaterialShapeDrawable shape = null;
		if (layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 0) {
			LayerDrawable layers;
			if (MaterialButtonBackgroundHelper.LOLLIPOP_OR_NEWER) {
				layers = (LayerDrawable)((InsetDrawable)this.layerDrawable.getDrawable(0)).getDrawable();
			} else {
				layers = this.layerDrawable;
			}
			shape = (MaterialShapeDrawable)layers.getDrawable(!surface ? 1 : 0);
		}
		return shape;
	}

	/**
	 * Returns the shape at index 0, the transparent surface-stroke shape; the ripple layer comes
	 * from getStrokeLayer.
	 */
	public final MaterialShapeDrawable getRippleShape() {
		return this.getShapeDrawable(true);
	}

	/**
	 * Padding is read before the insets change, so the content moves by the difference. Example:
	 * paddingTop 10, old insetTop 4, new insetTop 6 gives paddingTop 12, keeping the content 6
	 * pixels below the background's top edge.
	 */
	public final void setInsets(final int insetTop, final int insetBottom) {
		final int paddingStart = ViewCompat.getPaddingStart(this.button);
		final int paddingTop = this.button.getPaddingTop();
		final int paddingEnd = ViewCompat.getPaddingEnd(this.button);
		final int paddingBottom = this.button.getPaddingBottom();
		final int insetTop2 = this.insetTop;
		final int insetBottom2 = this.insetBottom;
		// Stored before the rebuild, so the new InsetDrawable uses them.
		this.insetBottom = insetBottom;
		this.insetTop = insetTop;
		if (!this.suppressUpdate) {
			this.updateBackground();
		}
		ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + insetTop - insetTop2, paddingEnd, paddingBottom + insetBottom - insetBottom2);
	}

	/**
	 * Re-strokes the existing shapes in place. The surface-stroke shape is updated only when the
	 * fill shape exists, and nothing changes before the first build.
	 */
	public final void updateTint() {
		final MaterialShapeDrawable backgroundShape = this.getBackgroundShape();
		final MaterialShapeDrawable rippleShape = this.getRippleShape();
		if (backgroundShape != null) {
			backgroundShape.setStroke(this.strokeWidth, this.strokeColor);
			if (rippleShape != null) {
				final int strokeWidth = this.strokeWidth;
				int n;
				if (this.useSurfaceColor) {
					n = MaterialColors.getColor(this.button, R.attr.colorSurface);
				} else {
					n = 0;
				}
				rippleShape.setStroke(strokeWidth, n);
			}
		}
	}

	static {
		// Set once at class load. The build and both getters branch on it, so they agree on the
		// layer layout.
		LOLLIPOP_OR_NEWER = (Build.VERSION.SDK_INT >= 21);
	}
}
