/*
 * Checks by reflection that hw3.AlphabetSoup and hw3.AlphabetUtil declare exactly the public
 * members the tests expect and nothing else that is public. Each JUnit test loads a class by name
 * and then checks, in order, its class modifiers, the visibility of its fields, and each required
 * constructor and method. Constructors and methods are matched by exact parameter types and
 * checked for return type and modifiers. The test then sweeps the remaining declared constructors
 * and methods for public extras. Each failed assertion carries a message naming what to change,
 * and getModifierDiff and getTypesList build the parts of those messages that name modifiers and
 * parameter lists. main either hands this class to SpecCheck.grade and prints the result, or
 * passes it to SpecCheck.testAndZip on the Swing event thread.
 */
package hw3;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * This class checks conformance to the specification.
 *
 * You should not modify this file. You should run this as a jUnit test suite.
 */
public class SpecChecker {

    /**
     * Any command-line argument selects the grading path. Only the number of arguments is used,
     * never their values.
     */
    public static void main(String[] args) {
        boolean testOnly = args.length > 0;
        if (testOnly) {
            // Prints the string that SpecCheck.grade returns for this class to standard output,
            // unchanged.
            String result = SpecCheck.grade(SpecChecker.class);
            System.out.println(result);
        } else {
            // With no arguments, the work is queued with SwingUtilities.invokeLater. It then runs
            // later on the AWT event dispatch thread rather than on the main thread, and main
            // returns right away.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Passes this class together with a name, the package name, and the paths of
                    // the two source files whose classes the tests below check.
                    SpecCheck.testAndZip(SpecChecker.class,
                            "SUBMIT_THIS_hw3", "hw3", "src/hw3/AlphabetSoup.java",
                            "src/hw3/AlphabetUtil.java");
                }
            });
        }
    }

    public void initializationError() {
        System.out.println("foo");
    };

    /**
     * Builds a message for each of six flags (static, public, protected, private, final,
     * interface) that is set in only one of the two masks. The word not is added when the actual
     * member has a flag it should lack. Example: expected PUBLIC (1) and actual PUBLIC|STATIC (9)
     * differ only in the static bit, which is set in actual, giving "It should not be static. ".
     * Other flags, such as abstract or synchronized, are not compared, so the result is empty when
     * only those differ.
     */
    public static String getModifierDiff(int expected, int actual) {
        // An empty result means none of the six compared flags differ. Callers still decide pass
        // or fail from their own equality test, not from this string.
        String msg = "";
        if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
            // The advice depends on actual alone. If actual has the flag then expected lacks it,
            // so the text says not; otherwise expected has it and the text says it should be.
            msg += "It should " + (Modifier.isStatic(actual)?"not " : "") + "be static. ";
        }
        if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
            msg += "It should " + (Modifier.isPublic(actual)?"not " : "") + "be public. ";
        }
        if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
            msg += "It should " + (Modifier.isProtected(actual)?"not " : "") + "be protected. ";
        }
        if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
            msg += "It should " + (Modifier.isPrivate(actual)?"not " : "") + "be private. ";
        }
        if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
            msg += "It should " + (Modifier.isFinal(actual)?"not " : "") + "be final. ";
        }
        // Example: a public interface carries the INTERFACE and ABSTRACT bits. Against expected
        // PUBLIC this adds "It should not be interface. ", while the abstract bit adds nothing
        // because it is never compared.
        if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
            msg += "It should " + (Modifier.isInterface(actual)?"not " : "") + "be interface. ";
        }
        // Each sentence ends with a space so several can follow one another. Callers append the
        // whole string after their own message text.
        return msg;
    }

    /**
     * Joins the canonical names of the given types, each with a .class suffix, separated by a
     * comma and a space. An empty array gives an empty string. Example: {int, java.util.Random}
     * gives "int.class, java.util.Random.class", which callers turn into "int, java.util.Random"
     * with replaceAll.
     */
    private static String getTypesList(Class<?>[] types) {
        String list = "";
        if (types.length > 0) {
            // The first type is written without a separator so that the loop can put a comma
            // before each later one.
            list += types[0].getCanonicalName() + ".class";
            for (int i = 1; i < types.length; i++) {
                list += ", " + types[i].getCanonicalName() + ".class";
            }
            return list;
        } else {
            return list;
        }

    }

    /**
     * Confirms only that both classes can be loaded by their fully qualified names. A misnamed
     * class or one in the wrong package is then reported with a message about case, spelling and
     * package.
     */
    @Test
    @SpecCheckTest( order=0, msg="MISSING CLASS")
    public void testForClasses () throws Exception {
        // fail throws an AssertionError, so when AlphabetSoup is missing the AlphabetUtil check
        // below is never reached.
        try {
            Class.forName("hw3.AlphabetSoup");
        } catch (ClassNotFoundException e) {
            fail("A class by the name of hw3.AlphabetSoup could not be found. " +
                 "Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw3.AlphabetUtil");
        } catch (ClassNotFoundException e) {
            fail("A class by the name of hw3.AlphabetUtil could not be found. " +
                 "Check case, spelling, and that you created your class in the right package.");
        }
    }

    /**
     * Checks AlphabetSoup in a fixed order: class modifiers, field visibility, the two required
     * constructors, nine required methods, then leftover constructors and methods. The first
     * failed assertion throws and ends the test, so each later part is checked only when every
     * earlier one passed.
     */
    @Test
    @SpecCheckTest( order=10, msg="Class does not conform to specification")
    public void testHw3AlphabetSoup () throws Exception {
        try {
            Class<?> cls = Class.forName("hw3.AlphabetSoup");
            // The class modifiers must equal exactly PUBLIC, so a public class that is also final
            // or abstract fails here.
            assertTrue("The modifiers for class hw3.AlphabetSoup are not correct. " +
                       getModifierDiff(Modifier.PUBLIC, cls.getModifiers()),
                       Modifier.PUBLIC == cls.getModifiers());
        } catch (ClassNotFoundException e) {
            // Because fail throws, each later Class.forName call in this method runs only after
            // the class has loaded. The throws clause on the method covers those calls.
            fail("A class by the name of hw3.AlphabetSoup could not be found. " +
                 "Check case, spelling, and that you created your class in the right package.");
        }
        // getDeclaredFields returns the fields declared in this class at every visibility, but no
        // inherited ones. They are copied into a list for the loop below.
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field actual: Class.forName("hw3.AlphabetSoup").getDeclaredFields()) {
            fields.add(actual);
        }
        

        for (Field actual: fields) {
            // A static field passes when it is private or protected. A public or package-private
            // static field fails, even a constant.
            if (Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw3.AlphabetSoup.%1$s is not in the specification. " +
                                         "Any static fields you add should be private.", actual.getName()),
                           Modifier.isPrivate(actual.getModifiers()) ||
                           Modifier.isProtected(actual.getModifiers()));
            } else {
                // An instance field must be private. A protected or package-private instance field
                // fails just as a public one does.
                assertTrue("Instance variables must be private. hw3.AlphabetSoup." +
                           actual.getName() + " is not. ",
                           Modifier.isPrivate(actual.getModifiers()));
	    }
        }
        // ctor, exceptions and outlawedExceptions are reused by each constructor check below, and
        // each check assigns them before reading them.
        Constructor<?> ctor = null;
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        try {
            // getDeclaredConstructor matches the declared parameter types exactly and in order, so
            // a constructor taking (AlphabetUtil, int) is not found. AlphabetUtil.class is a class
            // literal, so this file compiles only when hw3.AlphabetUtil exists.
            ctor = Class.forName("hw3.AlphabetSoup").
                getDeclaredConstructor(int.class,AlphabetUtil.class);
        } catch (NoSuchMethodException e) {
            // fail throws, so ctor is never null when the modifier check below runs.
            fail("You need a constructor in class hw3.AlphabetSoup taking 2 arguments, " +
                 "having types int, " +
                 "hw3.AlphabetUtil.");
        }
        // The modifiers must equal PUBLIC exactly. Example: a package-private constructor has
        // modifiers 0, differs from PUBLIC (1) only in the public bit, and gets the message ending
        // "It should be public. ".
        assertTrue("The modifiers for constructor hw3.AlphabetSoup(int, hw3.AlphabetUtil) " +
                   "are not correct. "  +
                   getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()),
                   Modifier.PUBLIC == ctor.getModifiers());
        // The declared exceptions are compared against an empty outlawed list. contains is
        // therefore false for each of them, and any throws clause passes this loop.
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        // Calling asList with no arguments and an explicit type gives a fixed-size empty list
        // whose element type matches exceptions.
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw3.AlphabetSoup" +
                        "(int, hw3.AlphabetUtil) to handle and not throw " +
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // The three-argument constructor has the same two leading parameters followed by
        // java.util.Random, and it is looked up with the same exact matching.
        try {
            ctor = Class.forName("hw3.AlphabetSoup").
                getDeclaredConstructor(int.class,AlphabetUtil.class, java.util.Random.class);
        } catch (NoSuchMethodException e) {
            fail("You need a constructor in class hw3.AlphabetSoup taking 3 arguments, " +
                 "having types int, " +
                 "hw3.AlphabetUtil, " +
                 "java.util.Random.");
        }
        assertTrue("The modifiers for constructor " +
                   "hw3.AlphabetSoup(int, hw3.AlphabetUtil, java.util.Random) are not correct. " +
                   getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()),
                   Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw3.AlphabetSoup" +
                        "(int, hw3.AlphabetUtil, java.util.Random) to handle and not throw " +
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // Leftover sweep: collect every declared constructor, remove the two required ones, then
        // inspect the rest.
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?> >();
        for (Constructor<?> actual : Class.forName("hw3.AlphabetSoup").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        // Both constructors were found above, since otherwise fail would have ended the test.
        // These lookups therefore succeed and the empty catch blocks are not reached.
        try {
            ctor = Class.forName("hw3.AlphabetSoup").
                getDeclaredConstructor(new Class<?>[] {int.class,AlphabetUtil.class});
            // LinkedList.remove(Object) drops the first element equal to ctor. Constructor
            // equality compares the declaring class and the parameter types, so the fresh lookup
            // matches the listed entry.
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {}
        try {
            ctor = Class.forName("hw3.AlphabetSoup").
                getDeclaredConstructor(int.class,AlphabetUtil.class, java.util.Random.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {}
        for (Constructor<?> actual : ctors) {
            // Only a constructor that is public and takes parameters fails. A public no-argument
            // constructor passes, as does any private, protected or package-private one. Example:
            // a public AlphabetSoup(int) fails with "Constructor hw3.AlphabetSoup(int) is not in
            // the specification".
            if (Modifier.isPublic(actual.getModifiers()) &&
                actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. " +
                                   "Any constructors you add should be private " +
                                   "(or possibly protected).",
                                    actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }
        // Each required method goes through the same four steps: an exact lookup by name and
        // parameter types, an exact return type, the allowed modifiers, and the declared-exception
        // loop.
        Method method = null;
        try {
            // getDeclaredMethod searches only the methods declared in AlphabetSoup itself. A
            // getSize inherited from a superclass is not found, and the test fails.
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getSize");
        } catch (NoSuchMethodException e) {
            fail("You need a getSize method in class hw3.AlphabetSoup taking 0 arguments.");
        }
        // The return type must be the class int.class itself. assertEquals on Class objects does
        // not accept a boxed or wider type such as Integer or long.
        assertEquals("Your method getSize() in class hw3.AlphabetSoup has the wrong return " +
                     "type.", int.class, method.getReturnType());
        // The modifiers pass only when they equal PUBLIC (1) or PUBLIC|ABSTRACT (1025), so a
        // public method that is also static, final or synchronized fails. Example: a public static
        // method has modifiers 9 and gets "It should not be static. ", because abstract itself is
        // not compared.
        assertTrue("The modifiers for method getSize() in class hw3.AlphabetSoup are not " +
                   "correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getSize() in class hw3.AlphabetSoup " +
                        "to handle and not throw " + exception.getName() + ".",
                        outlawedExceptions.contains(exception));
        }
        // api.Direction is a class literal, so the api package must be on the classpath for this
        // checker to compile.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("shift", api.Direction.class);
        } catch (NoSuchMethodException e) {
            fail("You need a shift method in class hw3.AlphabetSoup taking 1 argument, " +
                 "having type api.Direction.");
        }
        // The declared return type must be ArrayList itself, so a method declared to return List
        // fails. Type arguments are erased in getReturnType and do not affect the comparison.
        assertEquals("Your method shift(api.Direction) in class hw3.AlphabetSoup has the wrong " +
                     "return type.", ArrayList.class, method.getReturnType());
        assertTrue("The modifiers for method shift(api.Direction) in class hw3.AlphabetSoup are " +
                   "not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method shift(api.Direction) in class " +
                        "hw3.AlphabetSoup to handle and not throw " + exception.getName() + ".",
                        outlawedExceptions.contains(exception));
        }
        // getLastDirection takes no arguments and must be declared to return api.Direction
        // exactly.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getLastDirection");
        } catch (NoSuchMethodException e) {
            fail("You need a getLastDirection method in class hw3.AlphabetSoup taking " +
                 "0 arguments.");
        }
        assertEquals("Your method getLastDirection() in class hw3.AlphabetSoup has the wrong " +
                     "return type.", api.Direction.class, method.getReturnType());
        assertTrue("The modifiers for method getLastDirection() in class hw3.AlphabetSoup are " +
                   "not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getLastDirection() in class " +
                        "hw3.AlphabetSoup to handle and not throw " + 
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // getRowColumn takes (int, Direction) in that order. Its return type int[].class is the
        // primitive array class, which is distinct from Integer[].class.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getRowColumn", int.class, api.Direction.class);
        } catch (NoSuchMethodException e) {
            fail("You need a getRowColumn method in class hw3.AlphabetSoup taking 2 arguments, " +
                 "having types int, " +
                 "api.Direction.");
        }
        assertEquals("Your method getRowColumn(int, api.Direction) in class hw3.AlphabetSoup " +
                     "has the wrong return type.", int[].class, method.getReturnType());
        assertTrue("The modifiers for method getRowColumn(int, api.Direction) in class " +
                   "hw3.AlphabetSoup are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getRowColumn(int, api.Direction) in " +
                        "class hw3.AlphabetSoup to handle and not throw " +
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // The parameter types are passed as an explicit Class array here, which getDeclaredMethod
        // treats the same as the varargs form used elsewhere.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("setRowColumn", new Class<?>[] {int[].class, int.class, api.Direction.class});
        } catch (NoSuchMethodException e) {
            fail("You need a setRowColumn method in class hw3.AlphabetSoup taking 3 arguments, " +
                 "having types int[], " +
                 "int, " +
                 "api.Direction.");
        }
        // Void.TYPE is the class object for primitive void, and getReturnType gives it for a
        // method declared void. Void.class, the wrapper type, would not match.
        assertEquals("Your method setRowColumn(int[], int, api.Direction) in class " +
                     "hw3.AlphabetSoup has the wrong return type.", Void.TYPE, method.getReturnType());
        assertTrue("The modifiers for method setRowColumn(int[], int, api.Direction) in " + 
                   "class hw3.AlphabetSoup are not correct. " + 
                   getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method setRowColumn(int[], int, " + 
                        "api.Direction) in class hw3.AlphabetSoup to handle and not throw " +
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // getCell takes two int arguments and must return int, with the same modifier rule as the
        // other methods.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getCell", int.class, int.class);
        } catch (NoSuchMethodException e) {
            fail("You need a getCell method in class hw3.AlphabetSoup taking 2 arguments, " +
                 "having types int, " +
                 "int.");
        }
        assertEquals("Your method getCell(int, int) in class hw3.AlphabetSoup has the wrong " +
                     "return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method getCell(int, int) in class hw3.AlphabetSoup are " +
                   "not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getCell(int, int) in class " +
                        "hw3.AlphabetSoup to handle and not throw " +
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // setCell takes three int arguments and must be declared void.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("setCell", new Class<?>[] {int.class, int.class, int.class});
        } catch (NoSuchMethodException e) {
            fail("You need a setCell method in class hw3.AlphabetSoup taking 3 arguments, " +
                 "having types int, " +
                 "int, " +
                 "int.");
        }
        assertEquals("Your method setCell(int, int, int) in class hw3.AlphabetSoup has the " +
                     "wrong return type.", Void.TYPE, method.getReturnType());
        assertTrue("The modifiers for method setCell(int, int, int) in class hw3.AlphabetSoup " + 
                   "are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method setCell(int, int, int) in class " +
                        "hw3.AlphabetSoup to handle and not throw " +
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // getScore takes no arguments and must be declared to return int.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getScore");
        } catch (NoSuchMethodException e) {
            fail("You need a getScore method in class hw3.AlphabetSoup taking 0 arguments.");
        }
        assertEquals("Your method getScore() in class hw3.AlphabetSoup has the wrong return " +
                     "type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method getScore() in class hw3.AlphabetSoup are not " +
                   "correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getScore() in class hw3.AlphabetSoup " +
                        "to handle and not throw " + exception.getName() + ".",
                        outlawedExceptions.contains(exception));
        }
        // setNewTile takes no arguments and must be declared to return api.TileInfo exactly.
        // Declaring a subclass or supertype of it fails the assertEquals.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("setNewTile");
        } catch (NoSuchMethodException e) {
            fail("You need a setNewTile method in class hw3.AlphabetSoup taking 0 arguments.");
        }
        assertEquals("Your method setNewTile() in class hw3.AlphabetSoup has the wrong return " +
                     "type.", api.TileInfo.class, method.getReturnType());
        assertTrue("The modifiers for method setNewTile() in class hw3.AlphabetSoup are not " +
                   "correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method setNewTile() in class hw3.AlphabetSoup " +
                        "to handle and not throw " + exception.getName() + ".",
                        outlawedExceptions.contains(exception));
        }
        // Leftover sweep: collect every declared method, look up each of the nine required ones
        // again and remove it, then inspect whatever remains.
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method m : Class.forName("hw3.AlphabetSoup").getDeclaredMethods()) {
            methods.add(m);
        }
        // Each required method was already found above, since otherwise fail would have ended the
        // test. These lookups therefore succeed and the empty catch blocks are not reached.
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getSize");
            // Method equality compares the declaring class, name, parameter types and return type,
            // so the freshly looked-up method removes the matching list entry.
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("shift", api.Direction.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getLastDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getRowColumn", int.class, api.Direction.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("setRowColumn", new Class<?>[] {int[].class, int.class, api.Direction.class});
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getCell", int.class, int.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("setCell", new Class<?>[] {int.class, int.class, int.class});
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("getScore");
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetSoup").
                getDeclaredMethod("setNewTile");
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        for (Method m : methods) {
            
            // The empty if branch is the pass case: bridge and synthetic methods, private or
            // protected methods, and any method named main. A lambda body compiles to a private
            // synthetic method, so it passes. Everything else fails, package-private methods
            // included, because the test asks for private or protected rather than for not public.
            // Example: a package-private int count() fails with "Method hw3.AlphabetSoup.count()
            // is not in the specification".
            if (m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) ||
                Modifier.isProtected(m.getModifiers()) || m.getName().equals("main")) {
	    } else {
                // The .class suffixes from getTypesList are removed, so the parameter list reads
                // like source code, for example (int, int).
                fail(String.format("Method hw3.AlphabetSoup.%1$s(%2$s) is not in the " +
                                   "specification. Any methods you add should be private " +
                                   "(or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
            }
        }


    }
    /**
     * Applies the same sequence to AlphabetUtil. It checks for an exactly public class, private
     * instance fields, and static fields that are private or protected. It then checks for a
     * public no-argument constructor and four required methods. Last come the sweeps for extra
     * public constructors and for extra methods that are neither private nor protected.
     */
    @Test
    @SpecCheckTest( order=10, msg="Class does not conform to specification")
    public void testHw3AlphabetUtil () throws Exception {
        try {
            // As with AlphabetSoup, a final or abstract modifier on the class makes the exact
            // comparison with PUBLIC fail.
            Class<?> cls = Class.forName("hw3.AlphabetUtil");
            assertTrue("The modifiers for class hw3.AlphabetUtil are not correct. " +
                       getModifierDiff(Modifier.PUBLIC, cls.getModifiers()),
                       Modifier.PUBLIC == cls.getModifiers());
        } catch (ClassNotFoundException e) {
            fail("A class by the name of hw3.AlphabetUtil could not be found. " +
                 "Check case, spelling, and that you created your class in the right package.");
        }
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field actual: Class.forName("hw3.AlphabetUtil").getDeclaredFields()) {
            fields.add(actual);
        }
        

        for (Field actual: fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw3.AlphabetUtil.%1$s is not in the specification. " +
                                         "Any static fields you add should be private.", actual.getName()),
                           Modifier.isPrivate(actual.getModifiers()) ||
                           Modifier.isProtected(actual.getModifiers()));
            } else {
                assertTrue("Instance variables must be private. hw3.AlphabetUtil." +
                           actual.getName() + " is not. ",
                           Modifier.isPrivate(actual.getModifiers()));
	    }
        }
        Constructor<?> ctor = null;
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        // A class that declares no constructor gets an implicit no-argument one with the same
        // access as the class. For a public class, that constructor is found here and passes the
        // PUBLIC check.
        try {
            ctor = Class.forName("hw3.AlphabetUtil").
                getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            fail("You need a constructor in class hw3.AlphabetUtil taking 0 arguments.");
        }
        assertTrue("The modifiers for constructor hw3.AlphabetUtil() " +
                   "are not correct. "  +
                   getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()),
                   Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw3.AlphabetUtil() " +
                        "to handle and not throw " +
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // A class can have only one no-argument constructor. After it is removed, each remaining
        // constructor takes parameters and fails if it is public.
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?> >();
        for (Constructor<?> actual : Class.forName("hw3.AlphabetUtil").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            ctor = Class.forName("hw3.AlphabetUtil").
                getDeclaredConstructor(new Class<?>[] {});
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {}
        for (Constructor<?> actual : ctors) {
            if (Modifier.isPublic(actual.getModifiers()) &&
                actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. " +
                                   "Any constructors you add should be private " +
                                   "(or possibly protected).",
                                    actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }
        // Each method here accepts only the modifiers PUBLIC or PUBLIC|ABSTRACT. Example: a public
        // static int findMergedValue(int, int) has modifiers 9 and is reported with "It should not
        // be static. ".
        Method method = null;
        try {
            // randomNewTileValue must take exactly one java.util.Random parameter and be declared
            // to return int.
            method = Class.forName("hw3.AlphabetUtil").
                getDeclaredMethod("randomNewTileValue", java.util.Random.class);
        } catch (NoSuchMethodException e) {
            fail("You need a randomNewTileValue method in class hw3.AlphabetUtil taking 1 argument, " +
                 "having type java.util.Random.");
        }
        assertEquals("Your method randomNewTileValue(java.util.Random) in class hw3.AlphabetUtil has the wrong return " +
                     "type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method randomNewTileValue(java.util.Random) in class hw3.AlphabetUtil are not " +
                   "correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method randomNewTileValue(java.util.Random) in class hw3.AlphabetUtil " +
                        "to handle and not throw " + exception.getName() + ".",
                        outlawedExceptions.contains(exception));
        }
        // getScoreForOneTile takes a single int and must be declared to return int.
        try {
            method = Class.forName("hw3.AlphabetUtil").
                getDeclaredMethod("getScoreForOneTile", int.class);
        } catch (NoSuchMethodException e) {
            fail("You need a getScoreForOneTile method in class hw3.AlphabetUtil taking 1 argument, " +
                 "having type int.");
        }
        assertEquals("Your method getScoreForOneTile(int) in class hw3.AlphabetUtil has the wrong return " +
                     "type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method getScoreForOneTile(int) in class hw3.AlphabetUtil are not " +
                   "correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getScoreForOneTile(int) in class hw3.AlphabetUtil " +
                        "to handle and not throw " + exception.getName() + ".",
                        outlawedExceptions.contains(exception));
        }
        // findMergedValue takes two int arguments in that order and must be declared to return
        // int.
        try {
            method = Class.forName("hw3.AlphabetUtil").
                getDeclaredMethod("findMergedValue", new Class<?>[] {int.class, int.class});
        } catch (NoSuchMethodException e) {
            fail("You need a findMergedValue method in class hw3.AlphabetUtil taking 2 arguments, " +
                 "having types int, " +
                 "int.");
        }
        assertEquals("Your method findMergedValue(int, int) in class hw3.AlphabetUtil has the " +
                     "wrong return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method findMergedValue(int, int) in class hw3.AlphabetUtil " + 
                   "are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method findMergedValue(int, int) in class " +
                        "hw3.AlphabetUtil to handle and not throw " +
                        exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        // doShift takes an int array and, like AlphabetSoup.shift, must be declared to return
        // ArrayList itself rather than List.
        try {
            method = Class.forName("hw3.AlphabetUtil").
                getDeclaredMethod("doShift", int[].class);
        } catch (NoSuchMethodException e) {
            fail("You need a doShift method in class hw3.AlphabetUtil taking 1 argument, " +
                 "having type int[].");
        }
        assertEquals("Your method doShift(int[]) in class hw3.AlphabetUtil has the wrong " +
                     "return type.", ArrayList.class, method.getReturnType());
        assertTrue("The modifiers for method doShift(int[]) in class hw3.AlphabetUtil are not " +
                   "correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
                                                 method.getModifiers()),
                   (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() ||
                   Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.<Class<?>>asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method doShift(int[]) in class hw3.AlphabetUtil " +
                        "to handle and not throw " + exception.getName() + ".",
                        outlawedExceptions.contains(exception));
        }
        // Leftover sweep: the four required methods are removed, and each remaining method must be
        // bridge, synthetic, private, protected or named main.
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method m : Class.forName("hw3.AlphabetUtil").getDeclaredMethods()) {
            methods.add(m);
        }
        // The required methods were all found above, since otherwise fail would have ended the
        // test, so these lookups succeed and the empty catch blocks are not reached.
        try {
            method = Class.forName("hw3.AlphabetUtil").
                getDeclaredMethod("randomNewTileValue", java.util.Random.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetUtil").
                getDeclaredMethod("getScoreForOneTile", int.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetUtil").
                getDeclaredMethod("findMergedValue", new Class<?>[] {int.class, int.class});
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw3.AlphabetUtil").
                getDeclaredMethod("doShift", int[].class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
 

        for (Method m : methods) {
            
            // Uses the same pass rule as the AlphabetSoup test. A private helper passes, while a
            // public or package-private helper fails with its name and parameter list in the
            // message.
            if (m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) ||
                Modifier.isProtected(m.getModifiers()) || m.getName().equals("main")) {
	    } else {
                fail(String.format("Method hw3.AlphabetUtil.%1$s(%2$s) is not in the " +
                                   "specification. Any methods you add should be private " +
                                   "(or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
            }
        }


    }
}
