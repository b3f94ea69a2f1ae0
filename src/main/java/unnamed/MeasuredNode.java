/*
 * Holds a node's context, style, constraints and layout info, along with a style merged with the
 * context once at construction. Width and height start as NaN and stay NaN until some code assigns
 * them.
 */
package unnamed;

public final class MeasuredNode
{
    public static MeasuredNode sharedInstance;

    public final Context2 context;

    public final LayoutConstraints constraints;

    public final LayoutInfo layoutInfo;

    public final PlanStyle mergedStyle;

    public float measuredHeight;

    public float measuredWidth;

    public final PlanStyle style;

    public MeasuredNode(Context2 context, PlanStyle node, LayoutConstraints constraints, LayoutInfo layoutInfo)
    {
        this.context = context;
        this.style = node;
        this.constraints = constraints;
        this.layoutInfo = layoutInfo;
        this.mergedStyle = PlanStyles.merge(node, context);
        measuredWidth = Float.NaN;
        measuredHeight = Float.NaN;
    }
}
