/*
 * Writes a Java source file, v/mpu.java under the given root, whose single static method registers
 * pairs of class names on an ml object. main passes "src"; genPopupMenuClassTable creates the v
 * directory if needed, opens the file and calls writeHeader, writeBody and writerFooter in that
 * order, closing the writer in a finally block. writeBody gathers the pairs in a TreeMap ordered
 * by class name, so a repeated key keeps only its last value and the output order does not depend
 * on the order of the puts. Each map entry becomes one putClassName line in the generated method.
 */
package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

// Generates v/mpu.java, the popup menu class table.
public class mpuc {

    public static void main(String[] argv) {
        try {
            // The path "src" is relative, so it is resolved against the working directory of the
            // JVM.
            new mpuc().genPopupMenuClassTable("src");
        } catch (IOException e) {
            // The exception is only printed and main then returns normally. PrintWriter records
            // write errors in its error flag rather than throwing, so an IOException here comes
            // from opening the file.
            e.printStackTrace();
        }
    }

    public void genPopupMenuClassTable(String aPath) throws IOException {
        // The parts are joined with "/", which java.io.File also accepts on Windows. mkdirs
        // creates aPath itself as well when it is absent.
        final File tDir = new File(aPath + "/v");
        if (!tDir.exists())
            tDir.mkdirs();

        // FileWriter truncates any existing mpu.java and encodes with the platform default
        // charset.
        final File tFile = new File(aPath + "/v/mpu.java");
        final PrintWriter tOut = new PrintWriter(new FileWriter(tFile));
        // Closing in finally releases the file handle even if a write step throws a
        // RuntimeException. close also flushes buffered output, so skipping it could leave the
        // file empty or cut short.
        try {
            // The order is required: the header opens the class brace that the footer closes, and
            // the body must sit between them.
            writeHeader(tOut);
            writeBody(tOut);
            writerFooter(tOut);
        } finally {
            tOut.close();
        }
    }

    private void writeBody(PrintWriter aOut) {
        // Entries are written in class name order
        final Map<Class, Class> tTable = new TreeMap<Class, Class>(new Comparator<Class>() {
            @Override
            public int compare(Class aLeft, Class aRight) {
                // The keys are used unqualified and without imports, so they resolve to classes in
                // app.ui. For example, "app.ui.bknv" sorts before "app.ui.bkoa" because 'n' < 'o'.
                // Two Class objects with the same name would count as one key.
                return aLeft.getName().compareTo(aRight.getName());
            }
        });

        // Values may repeat across keys. For example, bqyt is the target of five keys (bmbx, bmcb,
        // bmcf, bmbz, bmby).
        tTable.put(bmba.class, bqwr.class);
        tTable.put(bkpy.class, bpyf.class);
        tTable.put(bmcg.class, bqyx.class);
        tTable.put(bmbo.class, bqxk.class);
        tTable.put(bmbp.class, bqxk.class);
        tTable.put(bmbq.class, bqyl.class);
        tTable.put(bmbs.class, bqyq.class);
        tTable.put(bmbx.class, bqyt.class);
        tTable.put(bmcb.class, bqyt.class);
        tTable.put(bmcf.class, bqyt.class);
        tTable.put(bmbz.class, bqyt.class);
        tTable.put(bmby.class, bqyt.class);
        tTable.put(blob.class, bovw.class);
        tTable.put(bloc.class, bovx.class);
        tTable.put(blnz.class, bovr.class);
        tTable.put(blnx.class, bovn.class);
        tTable.put(blnu.class, bovm.class);
        tTable.put(bloh.class, bovy.class);
        tTable.put(blnt.class, bovl.class);
        tTable.put(bluy.class, bqbb.class);
        tTable.put(blxu.class, bqbb.class);
        // The map keeps one value per key, so bopi is written for none of these three keys in the
        // output.
        tTable.put(bllr.class, bopi.class);
        tTable.put(blly.class, bopi.class);
        tTable.put(bllv.class, bopi.class);
        tTable.put(bkoa.class, book.class);
        tTable.put(bknv.class, book.class);
        tTable.put(bknz.class, book.class);
        tTable.put(bknq.class, book.class);
        tTable.put(bknu.class, book.class);
        tTable.put(bkny.class, book.class);
        tTable.put(bknx.class, book.class);
        tTable.put(bknw.class, book.class);
        tTable.put(bkqw.class, bqdq.class);
        tTable.put(bkqp.class, bqdk.class);
        tTable.put(bkqj.class, bqaw.class);
        tTable.put(bltx.class, bpyd.class);
        tTable.put(bltk.class, bpxt.class);
        tTable.put(bkqk.class, bqcb.class);
        tTable.put(blvj.class, bqbs.class);
        tTable.put(blyj.class, bqmu.class);
        tTable.put(blyh.class, bqlv.class);
        tTable.put(bmbt.class, bpfs.class);
        tTable.put(blyg.class, bqlr.class);
        tTable.put(bkrj.class, bpfh.class);
        tTable.put(blqk.class, bpgl.class);
        tTable.put(bkri.class, bpfh.class);
        tTable.put(blsu.class, bpwt.class);
        tTable.put(blxm.class, bqil.class);
        tTable.put(blsq.class, bpwi.class);
        tTable.put(blym.class, bqnf.class);
        tTable.put(blpg.class, bozg.class);
        tTable.put(blxx.class, bqke.class);
        tTable.put(bkpg.class, bpbq.class);
        tTable.put(blpe.class, boyq.class);
        tTable.put(blou.class, boxx.class);
        tTable.put(blos.class, bpdr.class);
        tTable.put(blow.class, bpdr.class);
        tTable.put(bloy.class, boxy.class);
        tTable.put(blpo.class, bpde.class);
        tTable.put(blpc.class, boyl.class);
        tTable.put(blyv.class, bqno.class);
        tTable.put(bmcj.class, bqzn.class);
        tTable.put(blpn.class, bpct.class);
        tTable.put(blon.class, bowd.class);
        tTable.put(blor.class, boxd.class);
        tTable.put(bllb.class, bond.class);
        tTable.put(bltb.class, bpxi.class);
        tTable.put(blvn.class, bqdi.class);
        tTable.put(bltd.class, bpxi.class);
        tTable.put(blte.class, bpxk.class);
        tTable.put(bkpu.class, bpxh.class);
        tTable.put(blxi.class, bpfo.class);
        tTable.put(bkpk.class, bpin.class);
        tTable.put(bksl.class, braw.class);
        tTable.put(bkre.class, bqgb.class);
        tTable.put(blwm.class, bqfn.class);
        tTable.put(bloz.class, boyc.class);
        tTable.put(blro.class, bprb.class);
        tTable.put(bkpe.class, bpag.class);
        tTable.put(blxp.class, bqio.class);
        tTable.put(blrx.class, bprh.class);
        tTable.put(blpk.class, bpar.class);
        tTable.put(bllc.class, bong.class);
        tTable.put(bllh.class, bonw.class);
        tTable.put(blll.class, boob.class);
        tTable.put(bllk.class, boob.class);
        tTable.put(blvi.class, bqbo.class);
        tTable.put(blua.class, bpyi.class);
        tTable.put(blsa.class, bpru.class);
        tTable.put(blsb.class, bpru.class);
        tTable.put(blub.class, bpyn.class);
        tTable.put(bltr.class, bpya.class);
        tTable.put(bkpo.class, bqrv.class);
        tTable.put(blyd.class, bqla.class);
        tTable.put(blyr.class, bqnj.class);
        tTable.put(blwf.class, bqee.class);
        tTable.put(blwk.class, bqff.class);
        tTable.put(blrs.class, bprd.class);
        tTable.put(blpf.class, boyu.class);
        tTable.put(blpl.class, bpcc.class);
        tTable.put(bloq.class, bows.class);
        tTable.put(bloo.class, bowh.class);
        tTable.put(bkoy.class, bowa.class);
        tTable.put(bkoz.class, boxu.class);
        tTable.put(bkrg.class, bqgw.class);
        tTable.put(blxf.class, bqid.class);
        tTable.put(blvp.class, bqdt.class);
        tTable.put(bluw.class, bqaz.class);
        tTable.put(blql.class, bpgq.class);
        tTable.put(bmck.class, bqoc.class);
        tTable.put(blwj.class, bqfb.class);
        tTable.put(blvf.class, bqex.class);
        tTable.put(blwg.class, bqeo.class);
        tTable.put(bkrb.class, bqep.class);
        tTable.put(bllo.class, booe.class);
        tTable.put(blsn.class, bqex.class);
        tTable.put(blxb.class, bqex.class);
        tTable.put(blrz.class, bprs.class);
        tTable.put(blvc.class, bpgj.class);
        tTable.put(bkpq.class, bpui.class);
        tTable.put(blvd.class, bpgj.class);
        tTable.put(blwq.class, bpgj.class);
        tTable.put(bknp.class, bonp.class);
        tTable.put(blvq.class, bqdv.class);
        tTable.put(blsr.class, bpwl.class);
        tTable.put(blsx.class, bpxd.class);
        tTable.put(bkps.class, bpwe.class);
        tTable.put(bkpt.class, bpwz.class);
        tTable.put(blsw.class, bpxc.class);
        tTable.put(bkpp.class, bqij.class);
        tTable.put(blqx.class, bpik.class);
        tTable.put(blwp.class, bqfz.class);
        tTable.put(bmak.class, bqse.class);
        tTable.put(bllf.class, bont.class);
        tTable.put(bkou.class, bosb.class);
        tTable.put(bmbl.class, bqxb.class);
        tTable.put(bmch.class, bqzl.class);
        tTable.put(bkrc.class, bqez.class);
        tTable.put(bkrs.class, bqnm.class);
        tTable.put(bkot.class, bosa.class);
        tTable.put(blsg.class, bpsf.class);
        tTable.put(blsf.class, bpsa.class);
        tTable.put(blsh.class, bpsg.class);
        tTable.put(blns.class, borw.class);
        tTable.put(bkql.class, bqdg.class);
        tTable.put(blsj.class, bqex.class);
        tTable.put(blpm.class, bpci.class);
        tTable.put(blsi.class, bpsj.class);
        tTable.put(bmaz.class, bqwg.class);
        tTable.put(blya.class, bqki.class);
        tTable.put(bmat.class, bqvz.class);
        tTable.put(bmbj.class, bqwx.class);

        // The blank-line groups here have no effect on the output, because the TreeMap sorts every
        // entry by class name.
        tTable.put(blmq.class, boqv.class);
        tTable.put(blml.class, boqn.class);
        tTable.put(blmj.class, boqj.class);
        tTable.put(blmm.class, boqp.class);
        tTable.put(blmo.class, boqr.class);
        tTable.put(blmi.class, boqh.class);
        tTable.put(blmk.class, boql.class);
        tTable.put(blnb.class, bori.class);
        tTable.put(blmp.class, boqt.class);
        tTable.put(blmh.class, boqf.class);
        tTable.put(blnf.class, borm.class);
        tTable.put(blnn.class, borr.class);
        tTable.put(blms.class, boqy.class);
        tTable.put(blnc.class, bork.class);
        tTable.put(bkog.class, boqx.class);
        tTable.put(bkoc.class, bopn.class);
        tTable.put(bkol.class, boro.class);
        tTable.put(blmw.class, bora.class);
        tTable.put(blni.class, borp.class);
        tTable.put(blmf.class, boqd.class);
        tTable.put(blnp.class, bort.class);
        tTable.put(blmd.class, boqb.class);
        tTable.put(blmc.class, bopz.class);

        tTable.put(blma.class, bopv.class);
        tTable.put(blmb.class, bopx.class);
        tTable.put(bllz.class, bopt.class);
        tTable.put(blmn.class, bpdm.class);
        // Eleven keys in this run share bpdm as their target.
        tTable.put(blnl.class, bpdm.class);
        tTable.put(blmt.class, bpdm.class);
        tTable.put(blnm.class, bpdm.class);
        tTable.put(blng.class, bpdm.class);
        tTable.put(blnq.class, bpdm.class);
        tTable.put(blme.class, bpdm.class);
        tTable.put(blmu.class, bpdm.class);
        tTable.put(blnd.class, bpdm.class);
        tTable.put(blnh.class, bpdm.class);
        tTable.put(blmr.class, bpdm.class);
        tTable.put(blqz.class, bpko.class);
        tTable.put(bltu.class, bpys.class);
        tTable.put(blxc.class, bpys.class);
        tTable.put(blvy.class, bqdx.class);
        tTable.put(bmbf.class, bpgb.class);
        tTable.put(bmbe.class, bpgb.class);
        tTable.put(blxs.class, bqip.class);
        tTable.put(blwe.class, bqlp.class);
        tTable.put(bmen.class, bqlp.class);
        tTable.put(blxv.class, bqlp.class);

        tTable.put(bllg.class, bonu.class);
        tTable.put(blqw.class, bqip.class);
        tTable.put(blts.class, bqip.class);
        tTable.put(bmep.class, bqrw.class);

        // Together with blqz above, these give bpko five keys in all.
        tTable.put(blyi.class, bpko.class);
        tTable.put(blur.class, bpko.class);
        tTable.put(bltt.class, bpko.class);
        tTable.put(blwn.class, bpko.class);

        tTable.put(bmem.class, brbq.class);

        // These replace the earlier bopi entries for the same keys
        tTable.put(bllv.class, bopf.class);
        tTable.put(blly.class, bopk.class);
        tTable.put(bllr.class, booy.class);

        tTable.put(blsl.class, bpsp.class);
        tTable.put(blsm.class, bpug.class);
        tTable.put(bkob.class, bqrv.class);
        tTable.put(bmco.class, braq.class);
        tTable.put(bmds.class, brbi.class);
        tTable.put(bmdi.class, brbg.class);

        // The generated method takes an ml instance and makes one call on it per map entry. The
        // text is indented by hand because the output is written line by line.
        aOut.println("  public static void initPopupMenuClassTable(ml aMap) {");
        // entrySet of a TreeMap iterates in comparator order, which makes repeated runs produce
        // identical files for the same table.
        for (Map.Entry<Class, Class> tEntry : tTable.entrySet()) {
            final Class tFrom = tEntry.getKey();
            final Class tTo = tEntry.getValue();
            // getName gives the binary name, so a nested class would appear with '$'. Java
            // identifiers cannot contain a double quote, so the names need no escaping inside the
            // string literals.
            aOut.println("    aMap.putClassName(\"" + tFrom.getName() + "\", \"" + tTo.getName() + "\");");
        }
        // This closes only the method; the class brace is closed by writerFooter.
        aOut.println("  }");
    }

    private void writeHeader(PrintWriter aOut) {
        // This line stays outside the package declaration, which Java allows because it is a
        // comment in the generated source.
        aOut.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
        // The package v matches the v directory created in genPopupMenuClassTable, so the file
        // compiles under the src root. The literal uses \r\n while println adds the platform
        // separator, so on non-Windows systems the file has mixed line endings.
        aOut.println("package v;\r\n" + "\r\n" + "public class mpu {\r\n");
    }

    private void writerFooter(PrintWriter aOut) {
        // This closes the class brace opened by "public class mpu {" in writeHeader.
        aOut.println("}");
    }
}
