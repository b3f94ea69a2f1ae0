/*
 * Deferred zero-argument call on a ParamMap's backing map, with the stored key as its one operand.
 */
package unnamed;

public final class MapDelegateCall extends ArityLambda implements Callback3 {

    public final ParamMap paramMap;
    public final Object key;
    public final int type;

    public MapDelegateCall(ParamMap paramMap, Object key, int type) {
        super(0);
        this.type = type;
        this.paramMap = paramMap;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // 0 checks for the key, 1 checks for a value equal to key, 2 gets the value and any other
        // code removes the entry; 0 and 1 return a boxed Boolean.
        switch (type) {
            case 0:
                return this.paramMap.backing.containsKey(this.key);
            case 1:
                return this.paramMap.backing.containsValue(this.key);
            case 2:
                return this.paramMap.backing.get(this.key);
            default:
                return this.paramMap.backing.remove(this.key);
        }
    }
}
