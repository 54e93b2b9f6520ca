/*
 * Checks the hw3 checker from the outside, against the sources under src/hw3 in the working
 * directory. It runs the checker as JUnit, through its main method with and without the "grade"
 * argument, and through SpecCheck.testAndZip with a file that does not exist. The dialog shown by
 * testAndZip is found and closed by closeDialog, which reads its message for the asserts. It also
 * checks the wording of getModifierDiff.
 */
package hw3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import speccheck.SpecCheck;

/**
 * The checker's jobs, run on the stand-in project in stubs/submission (the working directory).
 */
public class SpecCheckerTest {

    @Test
    public void junitRunPassesOnStandIn() {
        // runClasses counts every test it runs, so three here matches the "3 out of 3" summary
        // asserted below.
        Result result = JUnitCore.runClasses(SpecChecker.class);
        assertEquals(3, result.getRunCount());
        assertEquals(0, result.getFailureCount());
    }

    @Test
    public void gradeArgumentPrintsReport() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is restored in the finally block, so a throwing main cannot leave later tests
        // printing into the buffer.
        System.setOut(new PrintStream(printed));
        try {
            SpecChecker.main(new String[] {"grade"});
        } finally {
            System.setOut(out);
        }
        // trim drops surrounding whitespace such as a final line break.
        assertEquals("3 out of 3 tests pass.", printed.toString().trim());
    }

    @Test
    public void noArgumentZipsSourcesAndShowsReport() throws Exception {
        // The zip is written relative to the working directory and deleted in the finally block,
        // so each run starts without it.
        File zip = new File("SUBMIT_THIS_hw3.zip");
        try {
            SpecChecker.main(new String[0]);
            String shown = closeDialog();
            assertTrue(shown, shown.contains("3 out of 3 tests pass."));
            assertTrue(shown, shown.contains("SUBMIT_THIS_hw3.zip"));
            ZipFile zipped = new ZipFile(zip);
            try {
                assertEquals(2, zipped.size());
                for (String name : new String[] {"AlphabetSoup.java", "AlphabetUtil.java"}) {
                    ZipEntry entry = zipped.getEntry("hw3/" + name);
                    // The entry's size comes from the zip directory; readFully fails if the entry
                    // yields fewer bytes.
                    byte[] bytes = new byte[(int) entry.getSize()];
                    new DataInputStream(zipped.getInputStream(entry)).readFully(bytes);
                    // Each entry must equal its source file, stored under hw3/ with only the bare
                    // file name.
                    assertEquals(new String(Files.readAllBytes(Paths.get("src/hw3", name))),
                                 new String(bytes));
                }
            } finally {
                zipped.close();
            }
        } finally {
            zip.delete();
        }
    }

    @Test
    public void missingFileZipsNothingAndIsNamed() throws Exception {
        // testAndZip runs on the event thread, which keeps the test thread free to find and close
        // the modal dialog.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The second file does not exist, so testAndZip writes nothing.
                SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_missing", "hw3",
                                     "src/hw3/AlphabetSoup.java", "src/hw3/Missing.java");
            }
        });
        String shown = closeDialog();
        assertTrue(shown, shown.contains("src/hw3/Missing.java"));
        assertFalse(new File("SUBMIT_THIS_missing.zip").exists());
    }

    @Test
    public void modifierDiffFollowsItsJavadoc() {
        // The first argument is the wanted set and the second the actual set: an extra modifier
        // gives "should not be", a missing one gives "should be", missing comes first, and each
        // sentence ends with ". ".
        assertEquals("It should not be static. ",
                     SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.STATIC));
        assertEquals("It should be public. It should not be private. ",
                     SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PRIVATE));
        assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.FINAL,
                                                     Modifier.PUBLIC | Modifier.FINAL));
        // A wanted abstract modifier that is absent yields no message.
        assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                     Modifier.PUBLIC));
    }

    /**
     * Waits for the message dialog, closes it, and returns the message it showed.
     */
    private static String closeDialog() throws Exception {
        // 300 tries with 100 ms sleeps give about 30 seconds before failing.
        for (int tries = 0; tries < 300; tries++) {
            for (final Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    // The first component of the dialog's content pane is taken to be the
                    // JOptionPane.
                    JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                    // invokeAndWait returns only after the dialog has been disposed on the event
                    // thread.
                    SwingUtilities.invokeAndWait(new Runnable() {
                        @Override
                        public void run() {
                            window.dispose();
                        }
                    });
                    return String.valueOf(pane.getMessage());
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog was shown");
    }
}
