package norritia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jxl.Cell;
import jxl.DateCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Excel templates (.xls) for the screens' imports: a column per header, the header in row 1.
 */
public class excelObj {

	/**
	 * An empty column per header, in key order.
	 */
	public Map<String, List> createExcelHeader(String[] hdr) {
		Map<String, List> map = new TreeMap<String, List>();
		for (String h : hdr) {
			map.put(h, new ArrayList());
		}
		return map;
	}

	public void exportToExcel(String path, Map<String, List> columns) throws IOException, WriteException {
		WritableWorkbook book = Workbook.createWorkbook(new File(path));
		WritableSheet sheet = book.createSheet("Sheet1", 0);
		int col = 0;
		for (Map.Entry<String, List> e : columns.entrySet()) {
			sheet.addCell(new Label(col, 0, e.getKey()));
			for (int row = 0; row < e.getValue().size(); row++) {
				sheet.addCell(new Label(col, row + 1, String.valueOf(e.getValue().get(row))));
			}
			col++;
		}
		book.write();
		book.close();
	}

	/**
	 * The first sheet's columns keyed by their first-row text. Cells from row 2 on are strings,
	 * or java.util.Date for date cells. A file that can't be read gives an empty map.
	 */
	public Map<String, List> readExcel(String path) {
		Map<String, List> map = new LinkedHashMap<String, List>();
		try {
			Workbook book = Workbook.getWorkbook(new File(path));
			Sheet sheet = book.getSheet(0);
			for (int col = 0; col < sheet.getColumns(); col++) {
				List values = new ArrayList();
				for (int row = 1; row < sheet.getRows(); row++) {
					Cell cell = sheet.getCell(col, row);
					values.add(cell instanceof DateCell ? ((DateCell) cell).getDate() : cell.getContents());
				}
				map.put(sheet.getCell(col, 0).getContents(), values);
			}
			book.close();
		} catch (IOException | BiffException e) {
			System.out.println("readExcel " + path + ": " + e);
		}
		return map;
	}

	public List getListByName(Map<String, List> map, String name) {
		return map.get(name);
	}
}
