-- Stand-in for the web administration app and the other parts of the system that are not in this
-- program: the rows they create and no screen here creates. Load after the schema, on a new
-- database (the ids below are the serial values of that order).

insert into trueguide.tcentertbl (cetername) values ('SUNRISE CENTRAL OFFICE');                       -- cid 1
insert into trueguide.pinsttbl (instname, nonacademic, cid, societyname, address, email, contact, stream, dise, regno, website, affiliatedto, area) values
  ('SUNRISE ADMINISTRATION', '1', 1, 'SUNRISE EDUCATION SOCIETY', 'MG ROAD', 'office@sunrise.example', '9800000001', 'NA', 'NA', 'REG-11', 'sunrise.example', 'NA', 'PUNE'),  -- instid 1, main unit
  ('SUNRISE HIGH SCHOOL', '0', 1, 'SUNRISE EDUCATION SOCIETY', 'STATION ROAD', 'school@sunrise.example', '9800000002', 'STATE', '27250100101', 'REG-12', 'school.sunrise.example', 'STATE BOARD', 'PUNE');  -- instid 2
insert into trueguide.tnonacademiclinktbl (nainstid, instid, prev) values
  (1, 2, 'HRMS'), (1, 2, 'FINANCE'), (1, 2, 'ACADEMIC'), (1, 2, 'MESS'), (1, 2, 'INVENTORY'), (1, 2, 'HOSTEL');

insert into trueguide.tstaffposttbl (postname) values ('TEACHER'), ('CLERK'), ('WARDEN');
insert into trueguide.tstaffdpttbl (dpt) values ('ACADEMICS'), ('OFFICE'), ('HOSTEL');

insert into devices (devicefname, devicesname, serialnumber, cid) values ('MAIN GATE DEVICE', 'GATE', 'SN1001', 1);

-- staff of the main unit: usrid 1..3
insert into trueguide.tusertbl (usrname, mobno, password, status, contactno, gender) values
  ('ANITA DESAI', '9811100001', '9811100001', '1', '9811100001', 'FEMALE'),
  ('RAVI KULKARNI', '9811100002', '9811100002', '1', '9811100002', 'MALE'),
  ('SUNIL PATIL', '9811100003', '9811100003', '1', '9811100003', 'MALE');
insert into trueguide.tteachertbl (usrid, instid, status) values (1, 1, '1'), (2, 1, '1'), (3, 1, '1');

-- the school's academic year with its classes
insert into trueguide.tbatchtbl (instid, status, year, prev, next, srno, frmdt, tlldt) values (2, '2', '2026-27', '0', '-1', 1, '2026-06-01', '2027-03-31');  -- batchid 1
insert into trueguide.pclasstbl (classname) values ('1ST STD'), ('2ND STD');                                        -- classid 1, 2
insert into trueguide.tinstclasstbl (classid, instid, batchid, atttype, batch, ctype) values (1, 2, 1, '0', '2026-27', '0'), (2, 2, 1, '0', '2026-27', '0');

-- hostel wings and rooms of the central unit
insert into trueguide.thostelwingtbl (wingname, cid) values ('BOYS WING', 1), ('GIRLS WING', 1);     -- hwid 1, 2
insert into trueguide.thostelwingroomtbl (room, capacity, remark, hwid, cid) values
  ('B-101', '4', 'NA', 1, 1), ('B-102', '4', 'NA', 1, 1), ('G-201', '4', 'NA', 2, 1);                 -- hrid 1, 2, 3

-- students of the school, in the hostel: usrid 4..7, studid 1..4
insert into trueguide.tusertbl (usrname, mobno, password, status, contactno, fathername, gender) values
  ('ARJUN RAO', '9822200001', '9822200001', '1', '9822200001', 'MOHAN RAO', 'MALE'),
  ('KIRAN JOSHI', '9822200002', '9822200002', '1', '9822200002', 'VIJAY JOSHI', 'MALE'),
  ('ROHAN MEHTA', '9822200003', '9822200003', '1', '9822200003', 'SURESH MEHTA', 'MALE'),
  ('MEERA NAIR', '9822200004', '9822200004', '1', '9822200004', 'GOPAL NAIR', 'FEMALE');
insert into trueguide.tstudenttbl (usrid, classid, secdesc, rollno, status, batchid, instid, year, batch, ctype, hostid, roomid) values
  (4, 1, 'A', '1', '1', 1, 2, '2026-27', '2026-27', '0', 1, 1),
  (5, 1, 'A', '2', '1', 1, 2, '2026-27', '2026-27', '0', 1, 1),
  (6, 2, 'A', '1', '1', 1, 2, '2026-27', '2026-27', '0', 1, 2),
  (7, 2, 'A', '2', '1', 1, 2, '2026-27', '2026-27', '0', 2, 3);
insert into trueguide.tstudinfotbl (usrid, instid, doa, prevschool, name, admsnno, secdesc, fthrname) values
  (4, 2, '2026-06-01', 'NA', 'ARJUN RAO', 'ADM-1', '1ST STD A', 'MOHAN RAO'),
  (5, 2, '2026-06-01', 'NA', 'KIRAN JOSHI', 'ADM-2', '1ST STD A', 'VIJAY JOSHI'),
  (6, 2, '2026-06-01', 'NA', 'ROHAN MEHTA', 'ADM-3', '2ND STD A', 'SURESH MEHTA'),
  (7, 2, '2026-06-01', 'NA', 'MEERA NAIR', 'ADM-4', '2ND STD A', 'GOPAL NAIR');

-- fee transactions of the school under the main unit (sftransid 1..3) and their head-wise distribution
insert into trueguide.tstudfeestranstbl (instid, usrid, nonacademicinstid, transdate, mode, bankname, enttype, feespaid, rcptno, transno, checkno, checkdate, ddno, dddate, manualrcptno, lentry, oentry, payroll, prev) values
  (2, 4, 1, '2026-12-01', 'Cash', 'NA', '1', '1500', '101', 'NA', 'NA', 'NA', 'NA', 'NA', 'NA', '1', '0', '-1', 'FINANCE'),
  (2, 5, 1, '2026-12-02', 'Cheque', 'STATE BANK', '1', '2000', '102', 'NA', '123456', '2026-12-02', 'NA', 'NA', 'NA', '1', '0', '-1', 'FINANCE'),
  (2, 4, 1, '2026-12-03', 'Online', 'CITY BANK', '1', '500', '103', 'TX789', 'NA', 'NA', 'NA', 'NA', 'M-7', '1', '0', '-1', 'FINANCE');
insert into trueguide.tinstincmliabilitytbl (transid, particular, amount, instid, nonacademicinstid, oentry, payroll, mode, dt) values
  (1, 'TUITION FEE', '1000', 2, 1, '0', '-1', 'Cash', '2026-12-01'),
  (1, 'BOOK FEE', '500', 2, 1, '0', '-1', 'Cash', '2026-12-01'),
  (2, 'TUITION FEE', '2000', 2, 1, '0', '-1', 'Cheque', '2026-12-02'),
  (3, 'BOOK FEE', '500', 2, 1, '0', '-1', 'Online', '2026-12-03');

-- mess and inventory categories and items of the main unit
insert into trueguide.tmessitemcattbl (catname, instid, consumable, prev) values
  ('UTENSILS', 1, '2', 'MESS'), ('FURNITURE', 1, '2', 'MESS'), ('ELECTRONICS', 1, '2', 'INVENTORY');
insert into trueguide.tmessitemtbl (item, category, unit, sellable, instid, consumable, prev) values
  ('STEEL PLATE', 'UTENSILS', 'NOS', '0', 1, '0', 'MESS'),
  ('DINING TABLE', 'FURNITURE', 'NOS', '0', 1, '0', 'MESS'),
  ('PROJECTOR', 'ELECTRONICS', 'NOS', '0', 1, '0', 'INVENTORY');
