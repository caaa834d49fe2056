package norritia;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens' way to the database (PostgreSQL through JDBC). The system properties db.url,
 * db.user and db.password point it at the database; each call opens its own connection and
 * leaves its outcome in log.error_code. Values for '?' placeholders may follow the SQL.
 */
public class TGAdminLib {

	public globalObj glbObj = new globalObj();
	public logObj log = new logObj();
	public excelObj excel = new excelObj();

	private Connection connect() throws SQLException {
		return DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://localhost:5432/societyerp"),
				System.getProperty("db.user", "erp"), System.getProperty("db.password", "erp"));
	}

	/**
	 * Each value is sent untyped, as a quoted literal would be, so the column decides its type.
	 */
	private PreparedStatement prepare(Connection con, String q, Object[] params) throws SQLException {
		PreparedStatement ps = con.prepareStatement(q);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i], Types.OTHER);
		}
		return ps;
	}

	private void fail(SQLException e) {
		String state = e.getSQLState() == null ? "" : e.getSQLState();
		log.error_code = state.startsWith("08") ? 101 : state.equals("23505") ? 9 : 1;
		log.println("ErrorCode " + log.error_code + ": " + e.getMessage());
	}

	/**
	 * Runs the SELECT in glbObj.tlvStr2 (the first argument is not used) into a new glbObj.genMap:
	 * key "1".."n" for column 1..n, each a new list of strings, SQL NULL as "None". Code 0 with
	 * rows, 2 with none.
	 */
	public void get_generic_ex(String str, Object... params) {
		Map<String, List<String>> map = new HashMap<String, List<String>>();
		glbObj.genMap = map;
		try (Connection con = connect(); PreparedStatement ps = prepare(con, glbObj.tlvStr2, params); ResultSet rs = ps.executeQuery()) {
			int n = rs.getMetaData().getColumnCount();
			for (int i = 1; i <= n; i++) {
				map.put(String.valueOf(i), new ArrayList<String>());
			}
			while (rs.next()) {
				for (int i = 1; i <= n; i++) {
					String v = rs.getString(i);
					map.get(String.valueOf(i)).add(v == null ? "None" : v);
				}
			}
			log.error_code = map.get("1").isEmpty() ? 2 : 0;
		} catch (SQLException e) {
			fail(e);
		}
	}

	/**
	 * Runs an insert, update or delete (two may be joined by ';'). With "returning x" it returns
	 * that value, else "".
	 */
	public String non_select(String q, Object... params) {
		try (Connection con = connect(); PreparedStatement ps = prepare(con, q, params)) {
			String ret = "";
			if (ps.execute()) {
				try (ResultSet rs = ps.getResultSet()) {
					if (rs.next()) {
						ret = rs.getString(1);
					}
				}
			}
			log.error_code = 0;
			return ret;
		} catch (SQLException e) {
			fail(e);
			return "";
		}
	}

	/**
	 * Runs each line of the file (one statement a line, no ';') and writes fileName + "_result.txt":
	 * per line its number and OK or the database's message. Code 0 when all ran, 8 when some failed.
	 */
	public File upload_and_exec2(String fileName) {
		File result = new File(fileName + "_result.txt");
		try (Connection con = connect(); Statement st = con.createStatement(); PrintWriter out = new PrintWriter(result, "UTF-8")) {
			int line = 0, failed = 0;
			for (String q : Files.readAllLines(Paths.get(fileName), StandardCharsets.UTF_8)) {
				line++;
				if (q.trim().isEmpty()) {
					continue;
				}
				try {
					st.execute(q);
					out.println(line + ": OK");
				} catch (SQLException e) {
					failed++;
					out.println(line + ": " + e.getMessage().replace('\n', ' '));
				}
			}
			log.error_code = failed == 0 ? 0 : 8;
		} catch (SQLException e) {
			fail(e);
		} catch (IOException e) {
			log.error_code = 1;
			log.println("upload_and_exec2 " + fileName + ": " + e);
		}
		return result;
	}

	/**
	 * Writes the report to glbObj.htmlPath, making the folders of glbObj.filepath first.
	 */
	public void create_report_new(String html) {
		try {
			Files.createDirectories(Paths.get(glbObj.filepath));
			Files.write(Paths.get(glbObj.htmlPath), html.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			log.println("create_report_new " + glbObj.htmlPath + ": " + e);
		}
	}

	/**
	 * The society header of the institution glbObj.instid, from pinsttbl.
	 */
	public void get_socity_header_details() {
		glbObj.tlvStr2 = "select societyname,address,email,contact,stream,dise,regno,website,affiliatedto,area from trueguide.pinsttbl where instid=?";
		get_generic_ex("", glbObj.instid);
		if (log.error_code != 0) {
			return;
		}
		glbObj.socity_name = glbObj.genMap.get("1").get(0);
		glbObj.inst_address = glbObj.genMap.get("2").get(0);
		glbObj.inst_email_and_website = glbObj.genMap.get("3").get(0);
		glbObj.inst_contact = glbObj.genMap.get("4").get(0);
		glbObj.inst_stream = glbObj.genMap.get("5").get(0);
		glbObj.inst_dise = glbObj.genMap.get("6").get(0);
		glbObj.inst_regno = glbObj.genMap.get("7").get(0);
		glbObj.inst_website = glbObj.genMap.get("8").get(0);
		glbObj.inst_affiliationTo = glbObj.genMap.get("9").get(0);
		glbObj.inst_Place = glbObj.genMap.get("10").get(0);
	}
}
