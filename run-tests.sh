#!/usr/bin/env bash
# Builds the three modules and runs their tests on a database of its own (societyerp_test), starting
# PostgreSQL and a virtual display (Xvfb) where they aren't running. Run as root, or as a user that
# may start the cluster and run psql as postgres.
set -euo pipefail
cd "$(dirname "$0")"

if ! pg_isready -q -h localhost; then
    pg_ctlcluster $(pg_lsclusters -h | awk 'NR==1 {print $1, $2}') start
    for i in $(seq 30); do pg_isready -q -h localhost && break; sleep 1; done
fi
psql_pg() { su postgres -c "psql -qtA -c \"$1\""; }
[ "$(psql_pg "select 1 from pg_roles where rolname='erp'")" = 1 ] || psql_pg "create role erp login password 'erp'"
[ "$(psql_pg "select 1 from pg_database where datname='societyerp_test'")" = 1 ] || psql_pg "create database societyerp_test owner erp"

if [ -z "${DISPLAY:-}" ]; then
    Xvfb :99 -screen 0 1600x1000x24 >/dev/null 2>&1 &
    export DISPLAY=:99
    sleep 2
fi

mvn -B -q install -Ddb.url=jdbc:postgresql://localhost:5432/societyerp_test
