package app.ui.material;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import d.d_2;

import k0.t_2;

import tk.seldelia.hexeditor.R;

import w3.b_2;

import y3.e_2;
import y3.h;
import y3.l_2;

/**
 * Builds the button background layers. Every accessor depends on the layer order set in
 * updateBackground and returns null before it has run.
 */
public class MaterialButtonBackgroundHelper {
	public final MaterialButton button;
	public h shapeAppearance;

	public Drawable backgroundDrawable;

	public boolean checkable;

	public ColorStateList strokeColor;

	public ColorStateList rippleColor;

	public ColorStateList backgroundTint;

	public PorterDuff.Mode tintMode;

	public LayerDrawable layerDrawable;

	public int insetTop;

	public int insetBottom;

	public int insetLeft;

	public int insetRight;

	public int cornerRadius;

	public int strokeWidth;


	public boolean useSurfaceColor = false;
	public boolean suppressUpdate = false;
	public boolean unused = false;

	public static final boolean LOLLIPOP_OR_NEWER;
	public int elevation;

	public MaterialButtonBackgroundHelper(final MaterialButton button, final h shapeAppearance) {
		this.button = button;
		this.shapeAppearance = shapeAppearance;
	}


	/**
	 * Updates the existing shapes in place and invalidates them so they redraw. Nothing is
	 * rebuilt.
	 */
	public void setShapeAppearanceModel2(final h shapeAppearance) {
		this.shapeAppearance = shapeAppearance;
		if (getBackgroundShape() != null) {
			final e_2 backgroundShape = this.getBackgroundShape();
			backgroundShape.i.a = shapeAppearance;
			backgroundShape.invalidateSelf();
		}

		if (getRippleShape() != null) {
			final e_2 rippleShape = this.getRippleShape();
			rippleShape.i.a = shapeAppearance;
			rippleShape.invalidateSelf();
		}

		if (getStrokeLayer() != null) {
			getStrokeLayer().setShapeAppearanceModel(shapeAppearance);
		}

	}

	public final void updateBackground() {
		final MaterialButton button = this.button;
		final e_2 backgroundShape = new e_2(this.shapeAppearance);
		backgroundShape.n(button.getContext());
		e0.a_2.k(backgroundShape, this.backgroundTint);
		final PorterDuff.Mode tintMode = this.tintMode;
		if (tintMode != null) {
			e0.a_2.l(backgroundShape, tintMode);
		}
		backgroundShape.s(this.strokeWidth, this.strokeColor);
		final e_2 surfaceStrokeShape = new e_2(this.shapeAppearance);
		// Transparent fill, so only the stroke of this shape shows.
		surfaceStrokeShape.setTint(0);
		// The stroke uses colorSurface only when useSurfaceColor is set. Otherwise its color is 0,
		// which is transparent.
		surfaceStrokeShape.r(this.strokeWidth, this.useSurfaceColor ? d_2.c(button, R.attr.colorSurface) : 0);
		Drawable drawable;
		if (MaterialButtonBackgroundHelper.LOLLIPOP_OR_NEWER) {
			this.backgroundDrawable = new e_2(this.shapeAppearance);
			// A color of -1 is opaque white, so only the mask's shape limits the ripple.
			e0.a_2.j(this.backgroundDrawable, -1);
			final ColorStateList rippleList = b_2.a(this.rippleColor);
			// Layer 0 is the surface stroke and layer 1 is the background. getShapeDrawable relies
			// on this order.
			final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceStrokeShape, backgroundShape});
			final InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
			// The ripple itself is kept as the layer drawable; its first layer is the inset shape stack
			final RippleDrawable rippleDrawable = new RippleDrawable(rippleList, insetDrawable, this.backgroundDrawable);
			drawable = rippleDrawable;
			// layerDrawable holds the RippleDrawable itself. Its layer 0 is the InsetDrawable that
			// wraps the shape stack.
			this.layerDrawable = rippleDrawable;
		} else {
			this.backgroundDrawable = new w3.a_2(this.shapeAppearance);
			e0.a_2.k(this.backgroundDrawable, b_2.a(this.rippleColor));
			// Without ripple support there are three layers: surface stroke, background and the
			// ripple-tinted shape at index 2.
			this.layerDrawable = new LayerDrawable(new Drawable[] { surfaceStrokeShape, backgroundShape, this.backgroundDrawable });
			drawable = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
		}
		button.setInternalBackground(drawable);
		final e_2 backgroundShape2 = this.getBackgroundShape();
		if (backgroundShape2 != null) {
			// Elevation is applied to the newly built background shape.
			backgroundShape2.o(this.elevation);
		}
	}

	public l_2 getStrokeLayer() {
		final LayerDrawable layerDrawable = this.layerDrawable;
		l_2 l_2 = null;
		// With three layers this returns index 2. With two layers, as in the RippleDrawable, it
		// returns index 1, which is the mask.
		if (layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1) {
			if (this.layerDrawable.getNumberOfLayers() > 2) {
				l_2 = (l_2)this.layerDrawable.getDrawable(2);
			} else {
				l_2 = (l_2)this.layerDrawable.getDrawable(1);
			}
		}
		return l_2;
	}

	public e_2 getBackgroundShape() {
		return this.getShapeDrawable(false);
	}

	public final e_2 getShapeDrawable(final boolean surface) {
		final LayerDrawable layerDrawable = this.layerDrawable;
		e_2 shape = null;
		if (layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 0) {
			LayerDrawable layers;
			if (MaterialButtonBackgroundHelper.LOLLIPOP_OR_NEWER) {
				layers = (LayerDrawable)((InsetDrawable)this.layerDrawable.getDrawable(0)).getDrawable();
			} else {
				layers = this.layerDrawable;
			}
			// A surface value of true gives the surface stroke shape at index 0. false gives the
			// background at index 1.
			shape = (e_2)layers.getDrawable(!surface ? 1 : 0);
		}
		return shape;
	}

	public final e_2 getRippleShape() {
		return this.getShapeDrawable(true);
	}

	/**
	 * Shifts padding by the change in inset so the content keeps its place. For example, insetTop
	 * going from 4 to 10 with paddingTop 12 gives paddingTop 18.
	 */
	public final void setInsets(final int insetTop, final int insetBottom) {
		final int paddingStart = t_2.q(this.button);
		final int paddingTop = this.button.getPaddingTop();
		final int paddingEnd = t_2.p(this.button);
		final int paddingBottom = this.button.getPaddingBottom();
		final int insetTop2 = this.insetTop;
		final int insetBottom2 = this.insetBottom;
		this.insetBottom = insetBottom;
		this.insetTop = insetTop;
		// While updates are suppressed the background is not rebuilt, but padding is still
		// adjusted.
		if (!this.suppressUpdate) {
			this.updateBackground();
		}
		t_2.L(this.button, paddingStart, paddingTop + insetTop - insetTop2, paddingEnd, paddingBottom + insetBottom - insetBottom2);
	}

	/**
	 * Restyles the strokes without rebuilding. This does nothing before updateBackground, and the
	 * surface stroke changes only when a background shape exists.
	 */
	public final void updateTint() {
		final e_2 backgroundShape = this.getBackgroundShape();
		final e_2 rippleShape = this.getRippleShape();
		if (backgroundShape != null) {
			backgroundShape.s(this.strokeWidth, this.strokeColor);
			if (rippleShape != null) {
				final int strokeWidth = this.strokeWidth;
				int n;
				if (this.useSurfaceColor) {
					n = d_2.c(this.button, R.attr.colorSurface);
				} else {
					n = 0;
				}
				rippleShape.r(strokeWidth, n);
			}
		}
	}

	static {
		// Version 21 is the first level with RippleDrawable.
		LOLLIPOP_OR_NEWER = (Build.VERSION.SDK_INT >= 21);
	}
}
