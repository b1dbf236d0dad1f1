/*
 * Performs a single-packet NTP query over UDP and keeps the resulting clock offset, round-trip
 * delay and network time for later reads. queryServer builds a 48-byte request with writeTimestamp
 * and sends it to port 123. It reads the reply into the same buffer and parses three timestamps
 * with readTimestampMillis, which relies on readUnsignedInt. It then checks the reply with
 * validateResponse before storing any result. The getters return only what the last successful
 * query stored; before one, or after failures only, they return zero.
 */
package app.assets.config;

import android.os.SystemClock;

import app.text.format.codec.ByteStringDecoder;
import app.text.plain.codec.impl.StringDecoder;

import com.vhu.x.NativeBridge;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;



public class NtpClient {


	// Seconds between the NTP epoch (1900) and the Unix epoch (1970)
	private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

	private static final long KOD_STRATUM = 0;

	private static final int LEAP_ALARM = 3;

	private static final int MODE_SERVER = 4;

	private static final int MODE_BROADCAST = 5;

	private long delay;

	private long offset;

	private long networkTime;

	private long responseElapsed;

	private static void validateResponse(
			byte leapIndicator,
			byte mode,
			int stratum,
			long transmitTime) throws NtpException {

		// A leap indicator of 3 means the server's clock is not synchronized.
		if (leapIndicator == LEAP_ALARM) {
			String s = NativeBridge.decodeString(new byte[]{}, 237);
			throw new NtpException(s);
		}
		if((mode != MODE_SERVER) && (mode != MODE_BROADCAST)) {
			StringBuilder builder = new StringBuilder();
			String s = ByteStringDecoder.decodeAppend(new byte[]{}, 83, builder, mode);
			throw new NtpException(s);
		}
		// Stratum 0 marks a kiss-of-death reply, and values above 15 are outside the synchronized
		// range, so both are refused.
		if(stratum == KOD_STRATUM) {
			StringBuilder builder = new StringBuilder();
			String s = ByteStringDecoder.decodeAppend(new byte[]{}, 226, builder, stratum);
			throw new NtpException(s);
		}
		if(stratum > 15) {
			StringBuilder builder = new StringBuilder();
			String s = ByteStringDecoder.decodeAppend(new byte[]{}, 226, builder, stratum);
			throw new NtpException(s);
		}

		// readTimestampMillis returns 0 for an all-zero field, so this rejects a reply with no
		// transmit timestamp.
		if (transmitTime == 0L)
			throw new NtpException(StringDecoder.decode(new byte[]{}, 177));
	}

	// Reads a big-endian unsigned 32-bit value
	private long readUnsignedInt(byte[] buffer, int pointer) {
		// Masking with 255 stops sign extension, so byte 0x80 reads as 128 and not -128.
		int unsignedInt01 = buffer[pointer] & 255;
		int unsignedInt02 = (buffer[pointer+1]) & 255;
		int unsignedInt03 = (buffer[pointer+2]) & 255;
		int unsignedInt04 = (buffer[pointer+3]) & 255;
		// Shifting as long keeps values of 2^31 and above positive; bytes 0x80 00 00 01 give
		// 2147483649.
		long result = ((long)unsignedInt01 << 24) + ((long)unsignedInt02 << 16) + ((long)unsignedInt03 << 8) + (long)unsignedInt04;
		return result;
	}

	private void writeTimestamp(byte[] buffer, int pointer, long time) {
		// Zero time is written as eight zero bytes, the NTP "unset" timestamp.
		if(time == 0) {
			java.util.Arrays.fill(buffer, pointer,pointer+8,(byte)0);
		} else {
			// Splits Unix millis into whole seconds and a millisecond remainder. For example, 1500
			// gives seconds 1 and milliseconds 500, and the seconds are then shifted to the 1900
			// epoch.
			long seconds = time / 1000L;
			long milliseconds = time - seconds * 1000L;
			seconds += OFFSET_1900_TO_1970;

			buffer[pointer++] = (byte)(seconds >> 24);
			buffer[pointer++] = (byte)(seconds >> 16);
			buffer[pointer++] = (byte)(seconds >> 8);
			buffer[pointer++] = (byte)(seconds >> 0);

			// Scales the milliseconds to a 32-bit binary fraction. For example, 500 ms gives
			// 0x80000000, written as bytes 0x80, 0x00, 0x00.
			long fraction = milliseconds * 0x100000000L / 1000L;
			buffer[pointer++] = (byte)(fraction >> 24);
			buffer[pointer++] = (byte)(fraction >> 16);
			buffer[pointer++] = (byte)(fraction >> 8);
			// The lowest fraction byte gets a random value rather than the computed one.
			buffer[pointer++] = (byte)(Math.random() * 255.0);
		}
	}

	private long readTimestampMillis(byte[] buffer, int pointer) {
		long seconds = readUnsignedInt(buffer, pointer);
		long fraction = readUnsignedInt(buffer, pointer+4);
		if (seconds == 0 && fraction == 0) return 0L;
		// Reverses writeTimestamp. Fraction 0x80000000 gives 2147483648*1000/2^32 = 500 ms, added
		// to the Unix seconds times 1000.
		return (seconds - OFFSET_1900_TO_1970) * 1000L + (fraction * 1000L)/ 0x100000000L;
	}

	public boolean queryServer(String host, int timeout) {
		DatagramSocket socket = null;
		try {
			InetAddress address = InetAddress.getByName(host);
			final int TRANSMIT_TIME_OFFSET = 40;

			final int RECEIVE_TIME_OFFSET = 32;

			final int ORIGINATE_TIME_OFFSET = 24;
			socket = new DatagramSocket();

			socket.setSoTimeout(timeout);

            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
            // 0x1B sets leap indicator 0, version 3 and mode 3 (client).
            buffer[0] = 0x1B;
            final long requestTime = System.currentTimeMillis();
            // The monotonic clock is used to time the exchange, so a wall-clock change during the
            // request cannot distort the elapsed time.
            final long requestTicks = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);

            socket.send(request);

            // The reply overwrites the request in the same buffer, and the server echoes our
            // transmit time into the originate field at offset 24.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);

			final long localResponseElapsed = SystemClock.elapsedRealtime();
			final long elapsed = localResponseElapsed - requestTicks;
			// Local receive time is estimated as the send time plus monotonic elapsed time,
			// instead of reading the wall clock again.
			final long responseTs = requestTime + elapsed;

			byte leapIndicator  = (byte) ((buffer[0] >> 6) & 3);
			byte mode_         = (byte) (buffer[0] & 7);
			int stratum         = (buffer[1]) & 0xff;
			long originateTs = readTimestampMillis(buffer, ORIGINATE_TIME_OFFSET);
			long receiveTs   = readTimestampMillis(buffer, RECEIVE_TIME_OFFSET);
			long transmitTs  = readTimestampMillis(buffer, TRANSMIT_TIME_OFFSET);
			validateResponse(leapIndicator, mode_, stratum, transmitTs);

			// Delay is the local round trip minus the server's processing time. For example,
			// elapsed 100 with the server holding the packet 10 ms gives 90.
			final long roundTripDelayTime = elapsed - (transmitTs - receiveTs);
			// Standard NTP offset ((T2-T1)+(T3-T4))/2. For example, T1=1000, T2=1560, T3=1570 and
			// T4=1100 give (560+470)/2 = 515.
			final long offset_ServerUtcTime_structureTime = ( (receiveTs - originateTs) + (transmitTs - responseTs) ) / 2;

			LogUtils.logDebugTagged(NtpTimeUtils.tag, StringDecoder.decode(new byte[]{}, 237) + address.toString()
					+ StringDecoder.decode(new byte[]{}, 164) + roundTripDelayTime);
			LogUtils.logDebugTagged(NtpTimeUtils.tag, StringDecoder.decode(new byte[]{}, 18) + roundTripDelayTime
					+ NativeBridge.decodeString(new byte[]{}, 25)
					+ NativeBridge.decodeString(new byte[]{}, 42) + offset_ServerUtcTime_structureTime
					+ StringDecoder.decode(new byte[]{}, 92));

			// Results are stored only after validation passes, so a failed query leaves the
			// earlier values in place.
			this.networkTime 	= responseTs + offset_ServerUtcTime_structureTime;
			this.responseElapsed = localResponseElapsed;
			this.delay = roundTripDelayTime;
			this.offset = offset_ServerUtcTime_structureTime;

			return true;
		} catch (Exception ex) {
			LogUtils.logDebugTagged(NtpTimeUtils.tag, NativeBridge.decodeString(new byte[]{}, 103) + host + NativeBridge.decodeString(new byte[]{}, 76) + ex.getMessage());
		} finally {
			// The socket is closed on both the success and failure paths.
			if(socket != null)socket.close();
		}
		return false;
	}

	/**
	 * Reports whether getByName resolves the given name or address without throwing
	 * UnknownHostException.
	 */
	public boolean canResolveHost(String ipAddr) {
		try {
			InetAddress address = InetAddress.getByName(ipAddr);
			return address != null;
		} catch (UnknownHostException ioex) {
			return false;
		}
	}
	
	public long getOffset() {
		return this.offset;
	}

	public long getDelay() {
		return this.delay;
	}

	public long getNetworkTime() {
		return this.networkTime;
	}

	public long getResponseElapsed() {
		return this.responseElapsed;
	}

	public static class NtpException extends Exception {
		public NtpException(String message) {
			super(message);
		}
	}
}
