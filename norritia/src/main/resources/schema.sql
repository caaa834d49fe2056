-- The database of the screens: every table and column their SQL names.
-- Create with: psql -d societyerp -f schema.sql (on an empty database).

create schema trueguide;

-- institutions; nonacademic='1' marks a main unit, cid is its central unit
create table trueguide.pinsttbl (
    instid serial primary key, instname text, nonacademic text default '0', cid integer default -1,
    societyname text, address text, email text, contact text, stream text, dise text, regno text,
    website text, affiliatedto text, area text
);
-- the academic institutions (sub units) linked to a main unit, per module (prev)
create table trueguide.tnonacademiclinktbl (nainstid integer, instid integer, prev text, studview text default '1');
create table trueguide.tcentertbl (cid serial primary key, cetername text);

create table trueguide.tusertbl (
    usrid serial primary key, usrname text, mobno text unique, password text, phint text, status text,
    contactno text, dl text, pan text, adhar text, street text, dob text, mothername text, admno text,
    stsno text, usnno text, fathername text, fcontact text, mcontact text, gender text, experience1 text,
    caste text, religion text, pincode text
);
create table trueguide.tteachertbl (usrid integer, instid integer, status text, slot text default '-1');
create table trueguide.tstaffposttbl (postname text);
create table trueguide.tstaffdpttbl (dpt text);
create table trueguide.tstaffdetailsupdate (nainstid integer, allowedit text);
create table trueguide.tempslottimetbl (
    estid serial primary key, instid integer, intime text, outtime text, hrs text,
    graceinmntshalfday text, graceinmntsfullday text
);

create table trueguide.casecattbl (id serial primary key, cat text, instid integer, unique (cat, instid));
create table trueguide.caseworkertbl (id serial primary key, name text, desig text, instid integer, unique (name, instid));
create table trueguide.tfiletbl (fileid serial primary key, filename text, fileno text, person text, category text, instid integer, date text);
create table trueguide.trecordtbl (
    rid serial primary key, caseworker text, fileloc text, workstat text, date text, epoch bigint,
    stat text, previd text, instid integer, fileid integer
);

create table trueguide.tbatchtbl (
    batchid serial primary key, instid integer, status text, year text, prev text, next text, srno integer,
    frmdt text, tlldt text
);
create table trueguide.pclasstbl (classid serial primary key, classname text);
create table trueguide.tinstclasstbl (classid integer, instid integer, batchid integer, atttype text, batch text, ctype text);
create table trueguide.tstudenttbl (
    studid serial primary key, usrid integer, classid integer, secdesc text, rollno text, status text,
    batchid integer, instid integer, year text, batch text, ctype text, remark text, advpay text,
    admstat text, afps text, admdate text, hostid integer, roomid integer
);
create table trueguide.tstudinfotbl (
    usrid integer, instid integer, doa text, prevschool text, name text, admsnno text, secdesc text,
    fthrname text
);
create table trueguide.tenquirytbl (
    enquiryid serial primary key, instid integer, classid integer, batchid integer, studname text,
    studmobno text, dob text, gender text, studqualifi text default 'NA', fname text, fmobno text,
    foccu text, mname text, mmobno text, moccu text, caste text, religion text, category text,
    paddress text, pincode text, prevschool text, clspassed text, percentage text, howadmps text,
    howdescrpt text, admdt text default 'NA', enquirydate text, status text
);

create table trueguide.tstudfeestranstbl (
    sftransid serial primary key, instid integer, usrid integer, nonacademicinstid integer,
    transdate date, mode text, bankname text, enttype text, feespaid text, rcptno text, transno text,
    checkno text, checkdate text, ddno text, dddate text, manualrcptno text default 'NA', lentry text,
    oentry text, payroll text, prev text, slotid text
);
create table trueguide.tinstincmliabilitytbl (
    transid integer, particular text, amount text, instid integer, nonacademicinstid integer,
    oentry text, payroll text, mode text, dt date
);

create table trueguide.tmessitemcattbl (catid serial primary key, catname text, instid integer, consumable text, prev text);
create table trueguide.tmessitemtbl (
    itemid serial primary key, item text, category text, unit text, sellable text, instid integer,
    consumable text, prev text
);
create table trueguide.tmessitemtranstbl (
    id serial primary key, itemid integer, date text, enttype text, qty text, price text, instid integer,
    billno text, vendor text, prev text
);
create table trueguide.tmessitemdetailstbl (
    detailid serial primary key, itemid integer, id integer, vendor text, instid integer, date text,
    price text, prev text, location text default 'NA', damage integer default 0,
    deadstock integer default 0, avlstat text
);

create table trueguide.thostelwingtbl (hwid serial primary key, wingname text, cid integer);
create table trueguide.thostelwingroomtbl (hrid serial primary key, room text, capacity text, remark text, hwid integer, cid integer);
create table trueguide.thostelstudattendencetbl (
    hsaid serial primary key, hwid integer, hrid integer, studid integer, usrid integer, instid integer,
    dt date, status text, remark text, key text, maininstid integer
);

-- the biometric service's tables
create table devices (deviceid serial primary key, devicefname text, devicesname text, serialnumber text, cid integer);
create table devicecommands (
    devicecommandid serial primary key, title text, devicecommand text, serialnumber text, status text,
    type text, creationdate text, instid integer
);
create table employees (
    employeeid serial primary key, employeename text, employeecode text, gender text,
    employeecodeindevice text, recordstatus text, stringcode text, numericcode text, companyid text,
    departmentid text, categoryid text, employementtype text, status text, instid integer
);
