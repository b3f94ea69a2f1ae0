/*
 * Holds the suspended state of SyncRepository.fetch and, when resumed, stores the incoming result
 * and re-enters fetch with itself.
 */
package unnamed;

import com.calbetor.animapp.network.response.DataResponse;
import com.calbetor.animapp.network.response.ProfileResponse;

public final class DataFetchContinuation extends Continuation4 {
	public final SyncRepository suspendHandler;
	public Object result;
	public int continuationState;
	public ProfileResponse profileResponse;
	public DataResponse dataResponse;
	
	public DataFetchContinuation(
			SyncRepository syncRepository,
			Continuation4 continuation4
	) {
		super(continuation4);
		suspendHandler = syncRepository;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets only the sign bit and keeps the low bits, so state 2 becomes 0x80000002.
		this.continuationState |= Integer.MIN_VALUE;
		return suspendHandler.fetch(this);
	}
}
