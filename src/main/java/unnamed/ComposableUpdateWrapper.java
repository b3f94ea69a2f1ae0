/*
 * Packs the arguments of one of four composable calls into one two-argument callback, so the call
 * can be replayed with a new context. Each constructor stores its arguments in shared untyped
 * slots and fixes kind. invoke switches on kind, casts the slots back to the types that branch
 * needs, and forwards them with the given ComposeContext and recomputed flags.
 */
package unnamed;

public final class ComposableUpdateWrapper implements TwoArgCallback {
   /**
    * Selects the branch in invoke. The first constructor sets 1, the third sets 0, and the second
    * takes the value from its last argument.
    */
   public final int kind;
   /**
    * The slots from changed to styleHolder hold different types per kind, so the branch in invoke,
    * not the field name, decides what each one is.
    */
   public final Object changed;
   public final int defaultFlags;
   public final boolean thunk;
   public final Object lambda;
   public final Object callback;
   public final Object factory;
   public final ModifierChain extra;
   public final Object composeLambda;
   public final Object extraHolder;
   public final Object styleHolder;
   public final int extraFlags;

   /**
    * Layout for actionRow (kind 1): the second argument goes into callback and the colour holder
    * into composeLambda.
    */
   public ComposableUpdateWrapper(Callback3 lambda, ComposableLambda2 callback, ModifierChain extra, boolean thunk, TwoArgCallback changed, LayoutFactory factory, ActionHolder extraHolder, ColorHolder composeLambda, TextHolder styleHolder, int defaultFlags, int extraFlags) {
      this.kind = 1;
      this.lambda = lambda;
      this.callback = callback;
      this.extra = extra;
      this.thunk = thunk;
      this.changed = changed;
      this.factory = factory;
      this.extraHolder = extraHolder;
      this.composeLambda = composeLambda;
      this.styleHolder = styleHolder;
      this.defaultFlags = defaultFlags;
      this.extraFlags = extraFlags;
   }

   /**
    * Layout for the two crop selectors, where the last argument becomes kind. metric, height,
    * duration, eventSink, color and animatable fill extraHolder, factory, callback, changed,
    * styleHolder and composeLambda. With kind 2, factory must hold a CroppingParamsEstimator and
    * callback a Transformation; in the default branch they must hold a CropTypeOption and a
    * QualityOption.
    */
   public ComposableUpdateWrapper(ModifierChain modifier, VideoRepository viewModel, ShapeMetrics metric, Object height, Object duration, AnimatedValue eventSink, boolean hasError, ThemeColors color, SingleArgCallback animatable, int updateChildrenFlags, int localNot, int alpha) {
      this.kind = alpha;
      this.extra = modifier;
      this.lambda = viewModel;
      this.extraHolder = metric;
      this.factory = height;
      this.callback = duration;
      this.changed = eventSink;
      this.thunk = hasError;
      this.styleHolder = color;
      this.composeLambda = animatable;
      this.defaultFlags = updateChildrenFlags;
      this.extraFlags = localNot;
   }

   /**
    * Layout for itemRow (kind 0): callback holds an ItemDescriptor and changed holds an
    * ItemMeasurer.
    */
   public ComposableUpdateWrapper(Callback3 lambda, ModifierChain extra, boolean thunk, LayoutFactory factory, ItemDescriptor callback, ItemMeasurer changed, TextHolder styleHolder, ShapeMetrics extraHolder, ComposeLambda3 composeLambda, int defaultFlags, int extraFlags) {
      this.kind = 0;
      this.lambda = lambda;
      this.extra = extra;
      this.thunk = thunk;
      this.factory = factory;
      this.callback = callback;
      this.changed = changed;
      this.styleHolder = styleHolder;
      this.extraHolder = extraHolder;
      this.composeLambda = composeLambda;
      this.defaultFlags = defaultFlags;
      this.extraFlags = extraFlags;
   }

   /**
    * Expects v1 to be a ComposeContext and v2 an Integer, and returns UnitValue.INSTANCE after
    * exactly one forwarding call.
    */
   @Override
   public final Object invoke(Object v1, Object v2) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      int defaultFlags = this.defaultFlags;
      Object composeLambda = this.composeLambda;
      Object styleHolder = this.styleHolder;
      Object changed = this.changed;
      Object callback = this.callback;
      Object factory = this.factory;
      Object extraHolder = this.extraHolder;
      Object lambda = this.lambda;
      // A kind whose slots hold other types fails with a ClassCastException at the casts in its
      // branch.
      switch (kind) {
         case 0: {
            Callback3 callback3 = (Callback3)lambda;
            LayoutFactory layoutFactory = (LayoutFactory)factory;
            ItemDescriptor itemDescriptor = (ItemDescriptor)callback;
            ItemMeasurer itemMeasurer = (ItemMeasurer)changed;
            TextHolder textHolder = (TextHolder)styleHolder;
            ShapeMetrics shapeMetrics = (ShapeMetrics)extraHolder;
            ComposeLambda3 composeLambda3 = (ComposeLambda3)composeLambda;
            ComposeContext composeContext = (ComposeContext)v1;
            ((Integer)v2).getClass();
            // The low bit is set on the stored flags before SharedUtils.updateChangedFlags, and
            // each branch repeats this step. v2 is only checked by the cast and getClass above;
            // its value is not used.
            int updatedFlags = SharedUtils.updateChangedFlags(defaultFlags | 1);
            // Argument order differs from slot order: this.extra and this.thunk go second and
            // third, and this.extraFlags is passed unchanged last.
            ItemRows.itemRow(callback3, this.extra, this.thunk, layoutFactory, itemDescriptor, itemMeasurer, textHolder, shapeMetrics, composeLambda3, composeContext, updatedFlags, this.extraFlags);
            return unit;
         }
         case 1: {
            Callback3 callback3 = (Callback3)lambda;
            ComposableLambda2 composableLambda = (ComposableLambda2)callback;
            TwoArgCallback twoArgCallback = (TwoArgCallback)changed;
            LayoutFactory layoutFactory = (LayoutFactory)factory;
            ActionHolder actionHolder = (ActionHolder)extraHolder;
            ColorHolder colorHolder = (ColorHolder)composeLambda;
            TextHolder textHolder = (TextHolder)styleHolder;
            ComposeContext composeContext = (ComposeContext)v1;
            ((Integer)v2).getClass();
            int updatedFlags = SharedUtils.updateChangedFlags(defaultFlags | 1);
            // For actionRow the composable lambda comes before extra, so extra moves to third
            // place.
            ActionRows.actionRow(callback3, composableLambda, this.extra, this.thunk, twoArgCallback, layoutFactory, actionHolder, colorHolder, textHolder, composeContext, updatedFlags, this.extraFlags);
            return unit;
         }
         case 2: {
            VideoRepository videoRepository = (VideoRepository)lambda;
            ShapeMetrics shapeMetrics = (ShapeMetrics)extraHolder;
            CroppingParamsEstimator estimator = (CroppingParamsEstimator)factory;
            Transformation transformation = (Transformation)callback;
            AnimatedValue animatedValue = (AnimatedValue)changed;
            ThemeColors themeColors = (ThemeColors)styleHolder;
            SingleArgCallback onChange = (SingleArgCallback)composeLambda;
            ComposeContext composeContext = (ComposeContext)v1;
            ((Integer)v2).getClass();
            int updatedFlags = SharedUtils.updateChangedFlags(defaultFlags | 1);
            // Both crop branches pass extra first, followed by the repository and the shape
            // metrics.
            CropControls.transformationSelector(this.extra, videoRepository, shapeMetrics, estimator, transformation, animatedValue, this.thunk, themeColors, onChange, composeContext, updatedFlags, this.extraFlags);
            return unit;
         }
         // Any kind other than 0, 1 or 2 lands here and calls cropTypeSelector.
         default: {
            VideoRepository videoRepository = (VideoRepository)lambda;
            ShapeMetrics shapeMetrics = (ShapeMetrics)extraHolder;
            CropTypeOption cropTypeOption = (CropTypeOption)factory;
            QualityOption qualityOption = (QualityOption)callback;
            AnimatedValue animatedValue = (AnimatedValue)changed;
            ThemeColors themeColors = (ThemeColors)styleHolder;
            SingleArgCallback onChange = (SingleArgCallback)composeLambda;
            ComposeContext composeContext = (ComposeContext)v1;
            ((Integer)v2).getClass();
            int updatedFlags = SharedUtils.updateChangedFlags(defaultFlags | 1);
            CropControls.cropTypeSelector(this.extra, videoRepository, shapeMetrics, cropTypeOption, qualityOption, animatedValue, this.thunk, themeColors, onChange, composeContext, updatedFlags, this.extraFlags);
            return unit;
         }
      }
   }
}
