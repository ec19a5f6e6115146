/*
 * Holds integer resource identifiers as compile-time constants: a group of seven declared
 * together, plus a separate model identifier.
 */
package face.res;

public final class LivenessIds {
	public static final int meglive_eye_blink = 2131623939,
			meglive_failed = 2131623940, meglive_mouth_open = 2131623941,
			meglive_pitch_down = 2131623942, meglive_success = 2131623943,
			meglive_well_done = 2131623944, meglive_yaw = 2131623945;
	public static final int model = 2131623946;
}
