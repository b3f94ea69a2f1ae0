/*
 * Describes a spring animation by damping ratio, stiffness and an optional anchor value, and turns
 * it into a result object for a given value converter. create builds one spring per vector
 * dimension when the anchor is set, or a single spring otherwise, and wraps the springs in a
 * listener holder inside a CompositeSpec. equals and hashCode cover all three fields.
 */
package unnamed;

public final class SpringSpec implements SpecFactory {
	public final float dampingRatio;
	public final float stiffness;
	public final Object anchor;

	public SpringSpec(float dampingRatio, float stiffness, Object obj) {
		this.dampingRatio = dampingRatio;
		this.stiffness = stiffness;
		anchor = obj;
	}

	/**
	 * Defaults to damping ratio 1.0 and stiffness 1500.
	 */
	public SpringSpec(Object obj) {
		this(1.0f, 1500.0f, obj);
	}

	@Override
	public final SpecResult create(ValueConverter converter) {
        Object obj = anchor;
        VectorValue vector = obj == null
                ? null
                : (VectorValue) converter.toVector.invoke(obj);
        int[] mapping = SpecMappings.mapping;
        float dampingRatio = this.dampingRatio;
        float stiffness = this.stiffness;
        VectorAnimation animations;
        // Each dimension's threshold is the anchor's converted component, so an anchor that
        // converts to (0.5, 2.0) yields two springs with thresholds 0.5 and 2.0.
        if (vector != null) {
            CompositeSpec composite = new CompositeSpec();
            animations = composite;
            int count = vector.size();
            SpringComponent[] springs = new SpringComponent[count];
            for (int i = 0; i < count; i++) {
                float threshold = vector.get(i);
                SpringComponent spring = new SpringComponent(dampingRatio, stiffness, threshold);
                springs[i] = spring;
            }
            composite.delegate = springs;
        } else {
            // With no anchor the converter is never called.
            ServiceDelegate single = new ServiceDelegate();
            animations = single;
            single.target = new SpringComponent(dampingRatio, stiffness, 0.01f);
        }
        CompositeSpec result = new CompositeSpec();
        result.delegate = new ListenerHolder(animations);
        return result;
    }

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof SpringSpec) {
			SpringSpec springSpec = (SpringSpec) obj;
			if (springSpec.dampingRatio == this.dampingRatio && springSpec.stiffness == this.stiffness && MediaUtils.objectsEqualNullSafe(
					springSpec.anchor,
					this.anchor
			)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Object obj = this.anchor;
		return Float.hashCode(this.stiffness) + FloatUtil.hashStep(
				this.dampingRatio,
				(obj != null ? obj.hashCode() : 0) * 31,
				31
		);
	}
}
