package norritia;

/**
 * The outcome of the last TGAdminLib call: 0 success, 2 no rows, 8 some upload lines failed,
 * 9 duplicate key, 101 database unreachable, 1 any other failure.
 */
public class logObj {

	public int error_code=0;

	public void println(String line) {
		System.out.println(line);
	}
}
