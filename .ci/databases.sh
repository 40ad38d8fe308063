#!/usr/bin/env bash
set -e
# start PostgreSQL (127.0.0.1:55432, user postgres, trust) and MariaDB (127.0.0.1:53306, db/user/password viewtest)
# for DbViewSqlWindowTest; needs: apt-get install -y postgresql mariadb-server
PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
PGDIR=${PGDIR:-/tmp/ci-pg}; MYDIR=${MYDIR:-/tmp/ci-maria}
# Servers of an earlier run on this machine are stopped first.
[ -d $PGDIR/data ] && runuser -u postgres -- $PGBIN/pg_ctl -D $PGDIR/data -m fast stop > /dev/null 2>&1 || true
[ -f $MYDIR/pid ] && kill $(cat $MYDIR/pid) 2> /dev/null && sleep 2 || true
rm -rf $PGDIR $MYDIR
mkdir -p $PGDIR && chown postgres $PGDIR
runuser -u postgres -- $PGBIN/initdb -D $PGDIR/data -A trust -U postgres > $PGDIR/init.log
runuser -u postgres -- $PGBIN/pg_ctl -D $PGDIR/data -o "-p ${PGPORT:-55432} -k $PGDIR -h 127.0.0.1" -l $PGDIR/log -w start
mkdir -p $MYDIR && chown mysql:mysql $MYDIR
mariadb-install-db --user=mysql --datadir=$MYDIR/data --auth-root-authentication-method=normal > $MYDIR/install.log
(mariadbd --user=mysql --datadir=$MYDIR/data --port=${MYPORT:-53306} --bind-address=127.0.0.1 --socket=$MYDIR/sock --pid-file=$MYDIR/pid > $MYDIR/log 2>&1 &)
for i in $(seq 60); do mariadb-admin -S $MYDIR/sock -u root ping > /dev/null 2>&1 && break; sleep 1; done
mariadb -S $MYDIR/sock -u root -e "CREATE DATABASE IF NOT EXISTS viewtest; CREATE USER IF NOT EXISTS 'viewtest'@'localhost' IDENTIFIED BY 'viewtest'; CREATE USER IF NOT EXISTS 'viewtest'@'%' IDENTIFIED BY 'viewtest'; GRANT ALL ON viewtest.* TO 'viewtest'@'localhost'; GRANT ALL ON viewtest.* TO 'viewtest'@'%';"
