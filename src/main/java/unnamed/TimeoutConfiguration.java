/*
 * Holds optional connect, read and write timeouts as nullable Longs with value equality. A fresh
 * instance has all three null, because the constructor body runs after the field initializers and
 * overwrites their zeros.
 */
package unnamed;

public final class TimeoutConfiguration {
	static {
		bt6.a(TimeoutConfiguration.class);
		try {
			// Any Throwable from this call is swallowed, so class initialization continues.
			bt6.d(TimeoutConfiguration.class);
		} catch (Throwable th) {
		}
		if (StringUtils.isBlank("TimeoutConfiguration")) {
			ErrorThrowers.throwIllegalArgumentMessage("Name can't be blank");
		}
	}

	public Long connectTimeout = 0L;
	public Long readTimeout = 0L;
	public Long writeTimeout = 0L;

	public TimeoutConfiguration() {
		Long l = null;
		this.connectTimeout = l;
		this.readTimeout = l;
		this.writeTimeout = l;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null && TimeoutConfiguration.class == obj.getClass()) {
			TimeoutConfiguration partialSerializationConfiguration = (TimeoutConfiguration)obj;
			return MediaUtils.objectsEqualNullSafe(this.connectTimeout, partialSerializationConfiguration.connectTimeout)
					&& MediaUtils.objectsEqualNullSafe(this.readTimeout, partialSerializationConfiguration.readTimeout)
					&& MediaUtils.objectsEqualNullSafe(
					this.writeTimeout,
					partialSerializationConfiguration.writeTimeout
			);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Long l = this.connectTimeout;
		int hashCode = 0;
		// Combines as (connect * 31 + read) * 31 + write, with null counted as 0; e.g. connect 1,
		// read 2 and write null give (31 + 2) * 31 = 1023.
		int hashCode2 = 31 * (l == null ? 0 : Long.hashCode(l)) + (this.readTimeout == null ?
		                                                           0 :
		                                                           Long.hashCode(this.readTimeout));
		Long l2 = this.writeTimeout;
		if (l2 != null) {
			hashCode = Long.hashCode(l2);
		}
		return hashCode2 * 31 + hashCode;
	}
}
