/*
 * Keeps two kinds of data: int constants whose values are small positions from 0 to 66, and 37 int
 * arrays of large values that the static initializer fills once. The constants are compile-time
 * values copied into each class that reads them, while the arrays are shared objects read from the
 * fields at run time. Nothing here ties a given constant to a given array; the only visible link
 * is range, since a position must be below the length of the array it indexes. Every array is in
 * ascending order, so adding or removing an entry moves the positions of all entries after it.
 */
package app.resources;

/**
 * Only static members are declared, so no instance is ever needed. Changing an int constant has no
 * effect on an already compiled reader until that reader is recompiled, because the old value was
 * copied into it; the array fields, by contrast, are looked up when read.
 */
public final class StyleableIds {
    /**
     * Upper-case suffix-0 names continue the lower-case suffix-0 run: attrLowZ0 is 26, attrA0 is
     * 27, and the run rises by one to attrK0 at 37. attrL0 then skips to 39 and attrN0 ends at 41.
     * A top value of 41 is in bounds only for arrays of at least 42 entries, which here means
     * styleableY (42) and styleableX4 (67).
     */
    public static final int attrA0 = 27;
    /**
     * attrA1 through attrK1 (6 to 16) carry on the run that starts at attrLowU1 = 0 and passes
     * attrLowZ1 at 5. attrL1 then jumps to 19 and attrM1 to 20, so 17 and 18 have no suffix-1 name
     * in this run.
     */
    public static final int attrA1 = 6;
    /**
     * attrA3 (33) and attrB3 (34) close the suffix-3 run that starts at attrLowA3 = 5; that run
     * skips 28 and 29 between attrLowW3 (27) and attrLowX3 (30). A position of 34 needs an array
     * of at least 35 entries, such as styleableU2, which has exactly 35.
     */
    public static final int attrA3 = 33;
    /**
     * attrA4 through attrG4 (19 to 25) finish the run that opens at attrLowH4 = 0, so its highest
     * value needs at least 26 entries; styleableG4 has exactly 26.
     */
    public static final int attrA4 = 19;
    /**
     * The suffix-5 values climb by one across both cases: attrLowA5 is 2, attrLowZ5 27, attrA5 28
     * and attrZ5 53, after which attrLowA6 carries the count on to 54.
     */
    public static final int attrA5 = 28;
    /**
     * Single-letter upper-case names attrB through attrV count 0 to 20 in alphabetical order, so
     * the top value needs at least 21 entries; styleableT1 has exactly 21 and styleableA has 22.
     */
    public static final int attrB = 0;
    public static final int attrB0 = 28;
    public static final int attrB1 = 7;
    /**
     * Upper-case suffix-2 names come in short runs that restart at 0: attrB2 and attrC2 are 0 and
     * 1, attrE2 and attrF2 0 and 1, attrH2 to attrJ2 and attrL2 to attrN2 each 0 to 2, and attrP2
     * to attrT2 and attrV2 to attrZ2 each 0 to 4. Because so many names share 0, 1 or 2, a value
     * alone never tells which constant produced it.
     */
    public static final int attrB2 = 0;
    public static final int attrB3 = 34;
    public static final int attrB4 = 20;
    public static final int attrB5 = 29;
    public static final int attrC = 1;
    public static final int attrC0 = 29;
    public static final int attrC1 = 8;
    public static final int attrC2 = 1;
    public static final int attrC4 = 21;
    public static final int attrC5 = 30;
    public static final int attrD = 2;
    public static final int attrD0 = 30;
    public static final int attrD1 = 9;
    /**
     * Upper-case suffix-3 names also restart at 0 several times: attrD3, attrF3 and attrH3 are
     * each 0 on their own, attrJ3 to attrS3 count 0 to 9, and attrU3 to attrZ3 count 0 to 5.
     */
    public static final int attrD3 = 0;
    public static final int attrD4 = 22;
    public static final int attrD5 = 31;
    public static final int attrE = 3;
    public static final int attrE0 = 31;
    public static final int attrE1 = 10;
    public static final int attrE2 = 0;
    public static final int attrE4 = 23;
    public static final int attrE5 = 32;
    public static final int attrF = 4;
    public static final int attrF0 = 32;
    public static final int attrF1 = 11;
    public static final int attrF2 = 1;
    public static final int attrF3 = 0;
    public static final int attrF4 = 24;
    public static final int attrF5 = 33;
    public static final int attrG = 5;
    public static final int attrG0 = 33;
    public static final int attrG1 = 12;
    public static final int attrG4 = 25;
    public static final int attrG5 = 34;
    public static final int attrH = 6;
    public static final int attrH0 = 34;
    public static final int attrH1 = 13;
    public static final int attrH2 = 0;
    public static final int attrH3 = 0;
    public static final int attrH5 = 35;
    public static final int attrI = 7;
    public static final int attrI0 = 35;
    public static final int attrI1 = 14;
    public static final int attrI2 = 1;
    /**
     * A second upper-case suffix-4 run starts here: attrI4 to attrS4 count 0 to 10, attrT4 is 12
     * and attrU4 is 14, so 11 and 13 carry no name. attrW4 and attrY4 are both 0 and attrZ4 is 1.
     */
    public static final int attrI4 = 0;
    public static final int attrI5 = 36;
    public static final int attrJ = 8;
    public static final int attrJ0 = 36;
    public static final int attrJ1 = 15;
    public static final int attrJ2 = 2;
    public static final int attrJ3 = 0;
    public static final int attrJ4 = 1;
    public static final int attrJ5 = 37;
    public static final int attrK = 9;
    public static final int attrK0 = 37;
    public static final int attrK1 = 16;
    public static final int attrK3 = 1;
    public static final int attrK4 = 2;
    public static final int attrK5 = 38;
    public static final int attrL = 10;
    public static final int attrL0 = 39;
    public static final int attrL1 = 19;
    public static final int attrL2 = 0;
    public static final int attrL3 = 2;
    public static final int attrL4 = 3;
    public static final int attrL5 = 39;
    /**
     * Lower-case suffix-0 names count from 1, not 0: attrLowA0 is 1 and attrLowZ0 is 26, flowing
     * straight into attrA0 at 27. The value 0 for suffix 0 comes only from the separate upper-case
     * runs at attrP0 and attrX0.
     */
    public static final int attrLowA0 = 1;
    /**
     * Lower-case suffix-1 names form short runs from 0: attrLowA1 to attrLowC1 are 0 to 2,
     * attrLowE1 and attrLowF1 0 and 1, attrLowH1 is 0 alone, attrLowJ1 and attrLowK1 are 0 and 1,
     * and attrLowM1 to attrLowO1 and attrLowQ1 to attrLowS1 are each 0 to 2.
     */
    public static final int attrLowA1 = 0;
    public static final int attrLowA3 = 5;
    public static final int attrLowA4 = 6;
    public static final int attrLowA5 = 2;
    /**
     * attrLowA6 to attrLowK6 extend the suffix-5 run past 53: 54, 55 and 56, then attrLowD6 skips
     * to 59 and attrLowK6 ends at 66. Only styleableX4, with 67 entries at positions 0 to 66, is
     * long enough for these; every other array here has 42 entries or fewer, so any value from 42
     * upward is out of bounds for them.
     */
    public static final int attrLowA6 = 54;
    /**
     * Lower-case single-letter names attrLowB to attrLowI count 0 to 7, which fits an 8-entry
     * array such as styleableLowA or styleableT3. attrLowK to attrLowM restart at 0, and attrLowO
     * to attrLowZ count 0 to 11, matching the 12 entries of styleableLowN in size.
     */
    public static final int attrLowB = 0;
    public static final int attrLowB0 = 2;
    public static final int attrLowB1 = 1;
    /**
     * attrLowB2 to attrLowK2 count 0 to 9. attrLowM2 to attrLowT2 restart at 0 and reach 7, then
     * attrLowU2 jumps to 11 and attrLowV2 to 12, leaving 8 to 10 unnamed; attrLowX2 to attrLowZ2
     * restart again at 0 to 2.
     */
    public static final int attrLowB2 = 0;
    public static final int attrLowB3 = 6;
    public static final int attrLowB4 = 7;
    public static final int attrLowB5 = 3;
    public static final int attrLowB6 = 55;
    public static final int attrLowC = 1;
    public static final int attrLowC0 = 3;
    public static final int attrLowC1 = 2;
    public static final int attrLowC2 = 1;
    public static final int attrLowC3 = 7;
    public static final int attrLowC5 = 4;
    public static final int attrLowC6 = 56;
    public static final int attrLowD = 2;
    public static final int attrLowD0 = 4;
    public static final int attrLowD2 = 2;
    public static final int attrLowD3 = 8;
    /**
     * attrLowD4 to attrLowF4 are a three-value run, 0 to 2, separate from the run that attrLowH4
     * opens.
     */
    public static final int attrLowD4 = 0;
    public static final int attrLowD5 = 5;
    public static final int attrLowD6 = 59;
    public static final int attrLowE = 3;
    public static final int attrLowE0 = 5;
    public static final int attrLowE1 = 0;
    public static final int attrLowE2 = 3;
    public static final int attrLowE3 = 9;
    public static final int attrLowE4 = 1;
    public static final int attrLowE5 = 6;
    public static final int attrLowE6 = 60;
    public static final int attrLowF = 4;
    public static final int attrLowF0 = 6;
    public static final int attrLowF1 = 1;
    public static final int attrLowF2 = 4;
    public static final int attrLowF3 = 10;
    public static final int attrLowF4 = 2;
    public static final int attrLowF5 = 7;
    public static final int attrLowF6 = 61;
    public static final int attrLowG = 5;
    public static final int attrLowG0 = 7;
    public static final int attrLowG2 = 5;
    public static final int attrLowG3 = 11;
    public static final int attrLowG5 = 8;
    public static final int attrLowG6 = 62;
    public static final int attrLowH = 6;
    public static final int attrLowH0 = 8;
    public static final int attrLowH1 = 0;
    public static final int attrLowH2 = 6;
    public static final int attrLowH3 = 12;
    /**
     * attrLowH4 = 0 opens the longest suffix-4 run, rising by one through attrLowZ4 (18) into
     * attrA4 (19) and up to attrG4 (25).
     */
    public static final int attrLowH4 = 0;
    public static final int attrLowH5 = 9;
    public static final int attrLowH6 = 63;
    public static final int attrLowI = 7;
    public static final int attrLowI0 = 9;
    public static final int attrLowI2 = 7;
    public static final int attrLowI3 = 13;
    public static final int attrLowI4 = 1;
    public static final int attrLowI5 = 10;
    public static final int attrLowI6 = 64;
    public static final int attrLowJ0 = 10;
    public static final int attrLowJ1 = 0;
    public static final int attrLowJ2 = 8;
    public static final int attrLowJ3 = 14;
    public static final int attrLowJ4 = 2;
    public static final int attrLowJ5 = 11;
    public static final int attrLowJ6 = 65;
    public static final int attrLowK = 0;
    public static final int attrLowK0 = 11;
    public static final int attrLowK1 = 1;
    public static final int attrLowK2 = 9;
    public static final int attrLowK3 = 15;
    public static final int attrLowK4 = 3;
    public static final int attrLowK5 = 12;
    public static final int attrLowK6 = 66;
    public static final int attrLowL = 1;
    public static final int attrLowL0 = 12;
    public static final int attrLowL3 = 16;
    public static final int attrLowL4 = 4;
    public static final int attrLowL5 = 13;
    public static final int attrLowM = 2;
    public static final int attrLowM0 = 13;
    public static final int attrLowM1 = 0;
    public static final int attrLowM2 = 0;
    public static final int attrLowM3 = 17;
    public static final int attrLowM4 = 5;
    public static final int attrLowM5 = 14;
    /**
     * attrLowM6 to attrLowO6 restart at 0 and count to 2, far below the attrLowA6 to attrLowK6 run
     * that ends at 66; two constants sharing a suffix can therefore sit in very different ranges.
     */
    public static final int attrLowM6 = 0;
    public static final int attrLowN0 = 14;
    public static final int attrLowN1 = 1;
    public static final int attrLowN2 = 1;
    public static final int attrLowN3 = 18;
    public static final int attrLowN4 = 6;
    public static final int attrLowN5 = 15;
    public static final int attrLowN6 = 1;
    public static final int attrLowO = 0;
    public static final int attrLowO0 = 15;
    public static final int attrLowO1 = 2;
    public static final int attrLowO2 = 2;
    public static final int attrLowO3 = 19;
    public static final int attrLowO4 = 7;
    public static final int attrLowO5 = 16;
    public static final int attrLowO6 = 2;
    public static final int attrLowP = 1;
    public static final int attrLowP0 = 16;
    public static final int attrLowP2 = 3;
    public static final int attrLowP3 = 20;
    public static final int attrLowP4 = 8;
    public static final int attrLowP5 = 17;
    public static final int attrLowQ = 2;
    public static final int attrLowQ0 = 17;
    public static final int attrLowQ1 = 0;
    public static final int attrLowQ2 = 4;
    public static final int attrLowQ3 = 21;
    public static final int attrLowQ4 = 9;
    public static final int attrLowQ5 = 18;
    public static final int attrLowR = 3;
    public static final int attrLowR0 = 18;
    public static final int attrLowR1 = 1;
    public static final int attrLowR2 = 5;
    public static final int attrLowR3 = 22;
    public static final int attrLowR4 = 10;
    public static final int attrLowR5 = 19;
    public static final int attrLowS = 4;
    public static final int attrLowS0 = 19;
    public static final int attrLowS1 = 2;
    public static final int attrLowS2 = 6;
    public static final int attrLowS3 = 23;
    public static final int attrLowS4 = 11;
    public static final int attrLowS5 = 20;
    public static final int attrLowT = 5;
    public static final int attrLowT0 = 20;
    public static final int attrLowT2 = 7;
    public static final int attrLowT3 = 24;
    public static final int attrLowT4 = 12;
    public static final int attrLowT5 = 21;
    public static final int attrLowU = 6;
    public static final int attrLowU0 = 21;
    public static final int attrLowU1 = 0;
    public static final int attrLowU2 = 11;
    public static final int attrLowU3 = 25;
    public static final int attrLowU4 = 13;
    public static final int attrLowU5 = 22;
    public static final int attrLowV = 7;
    public static final int attrLowV0 = 22;
    public static final int attrLowV1 = 1;
    public static final int attrLowV2 = 12;
    public static final int attrLowV3 = 26;
    public static final int attrLowV4 = 14;
    public static final int attrLowV5 = 23;
    public static final int attrLowW = 8;
    public static final int attrLowW0 = 23;
    public static final int attrLowW1 = 2;
    public static final int attrLowW3 = 27;
    public static final int attrLowW4 = 15;
    public static final int attrLowW5 = 24;
    public static final int attrLowX = 9;
    public static final int attrLowX0 = 24;
    public static final int attrLowX1 = 3;
    public static final int attrLowX2 = 0;
    /**
     * The jump from attrLowW3 at 27 to attrLowX3 at 30 is the only break in the suffix-3 run from
     * attrLowA3 (5) to attrB3 (34).
     */
    public static final int attrLowX3 = 30;
    public static final int attrLowX4 = 16;
    public static final int attrLowX5 = 25;
    public static final int attrLowY = 10;
    public static final int attrLowY0 = 25;
    public static final int attrLowY1 = 4;
    public static final int attrLowY2 = 1;
    public static final int attrLowY3 = 31;
    public static final int attrLowY4 = 17;
    public static final int attrLowY5 = 26;
    public static final int attrLowZ = 11;
    public static final int attrLowZ0 = 26;
    public static final int attrLowZ1 = 5;
    public static final int attrLowZ2 = 2;
    public static final int attrLowZ3 = 32;
    public static final int attrLowZ4 = 18;
    public static final int attrLowZ5 = 27;
    public static final int attrM = 11;
    public static final int attrM0 = 40;
    public static final int attrM1 = 20;
    public static final int attrM2 = 1;
    public static final int attrM3 = 3;
    public static final int attrM4 = 4;
    public static final int attrM5 = 40;
    public static final int attrN = 12;
    public static final int attrN0 = 41;
    public static final int attrN2 = 2;
    public static final int attrN3 = 4;
    public static final int attrN4 = 5;
    public static final int attrN5 = 41;
    public static final int attrO = 13;
    /**
     * Upper-case suffix-1 names from attrO1 onward split into three runs: attrO1 to attrQ1 are 0
     * to 2, attrS1 to attrV1 are 1 to 4, and attrW1 to attrZ1 are 6 to 9, so attrQ1 and attrT1
     * both hold 2.
     */
    public static final int attrO1 = 0;
    public static final int attrO3 = 5;
    public static final int attrO4 = 6;
    public static final int attrO5 = 42;
    public static final int attrP = 14;
    /**
     * attrP0 to attrV0 count 0 to 6, and attrX0 and attrY0 restart at 0 and 1.
     */
    public static final int attrP0 = 0;
    public static final int attrP1 = 1;
    public static final int attrP2 = 0;
    public static final int attrP3 = 6;
    public static final int attrP4 = 7;
    public static final int attrP5 = 43;
    public static final int attrQ = 15;
    public static final int attrQ0 = 1;
    public static final int attrQ1 = 2;
    public static final int attrQ2 = 1;
    public static final int attrQ3 = 7;
    public static final int attrQ4 = 8;
    public static final int attrQ5 = 44;
    public static final int attrR = 16;
    public static final int attrR0 = 2;
    public static final int attrR2 = 2;
    public static final int attrR3 = 8;
    public static final int attrR4 = 9;
    public static final int attrR5 = 45;
    public static final int attrS = 17;
    public static final int attrS0 = 3;
    public static final int attrS1 = 1;
    public static final int attrS2 = 3;
    public static final int attrS3 = 9;
    public static final int attrS4 = 10;
    public static final int attrS5 = 46;
    public static final int attrT = 18;
    public static final int attrT0 = 4;
    public static final int attrT1 = 2;
    public static final int attrT2 = 4;
    public static final int attrT4 = 12;
    public static final int attrT5 = 47;
    public static final int attrU = 19;
    public static final int attrU0 = 5;
    public static final int attrU1 = 3;
    public static final int attrU3 = 0;
    public static final int attrU4 = 14;
    public static final int attrU5 = 48;
    public static final int attrV = 20;
    public static final int attrV0 = 6;
    public static final int attrV1 = 4;
    public static final int attrV2 = 0;
    public static final int attrV3 = 1;
    public static final int attrV5 = 49;
    public static final int attrW1 = 6;
    public static final int attrW2 = 1;
    public static final int attrW3 = 2;
    public static final int attrW4 = 0;
    public static final int attrW5 = 50;
    /**
     * attrX is 3 and attrZ is 0, outside the attrB to attrV run that reached 20, so the
     * single-letter upper-case names are not one sequence.
     */
    public static final int attrX = 3;
    public static final int attrX0 = 0;
    public static final int attrX1 = 7;
    public static final int attrX2 = 2;
    public static final int attrX3 = 3;
    public static final int attrX5 = 51;
    public static final int attrY0 = 1;
    public static final int attrY1 = 8;
    public static final int attrY2 = 3;
    public static final int attrY3 = 4;
    public static final int attrY4 = 0;
    public static final int attrY5 = 52;
    public static final int attrZ = 0;
    public static final int attrZ1 = 9;
    public static final int attrZ2 = 4;
    public static final int attrZ3 = 5;
    public static final int attrZ4 = 1;
    public static final int attrZ5 = 53;
    /**
     * Each of the 37 array fields is a blank final, so the static block below must assign every
     * one exactly once; the compiler rejects a field left unassigned or assigned twice. final
     * fixes only the reference: an element written through any of these fields is seen by every
     * other reader of that field.
     */
    public static final int[] styleableA;
    public static final int[] styleableA2;
    public static final int[] styleableC3;
    public static final int[] styleableC4;
    public static final int[] styleableD1;
    public static final int[] styleableD2;
    public static final int[] styleableE3;
    public static final int[] styleableG1;
    public static final int[] styleableG2;
    public static final int[] styleableG3;
    public static final int[] styleableG4;
    public static final int[] styleableH4;
    public static final int[] styleableI1;
    public static final int[] styleableI3;
    public static final int[] styleableK2;
    public static final int[] styleableL1;
    public static final int[] styleableL2;
    public static final int[] styleableL6;
    public static final int[] styleableLowA;
    public static final int[] styleableLowJ;
    public static final int[] styleableLowN;
    public static final int[] styleableN1;
    public static final int[] styleableO0;
    public static final int[] styleableO2;
    public static final int[] styleableP1;
    public static final int[] styleableR1;
    public static final int[] styleableT1;
    public static final int[] styleableT3;
    public static final int[] styleableU2;
    public static final int[] styleableUpperA2;
    public static final int[] styleableV4;
    public static final int[] styleableW;
    public static final int[] styleableW0;
    public static final int[] styleableW2;
    public static final int[] styleableX4;
    public static final int[] styleableY;
    public static final int[] styleableZ0;

    static {
        // The static block runs once, when the class is initialized and before any array field can
        // be read, filling the fields in the order written. The local iArr serves the four arrays
        // filled element by element (8, 22, 42 and 35 entries); each reuse starts with a fresh new
        // int[], so reassigning iArr never alters an array already stored in a field.
        int[] iArr = new int[8];
        iArr[0] = 16842964;
        iArr[1] = 16843919;
        iArr[2] = 16844096;
        iArr[3] = 2130968943;
        iArr[4] = 2130968966;
        iArr[5] = 2130969207;
        iArr[6] = 2130969208;
        iArr[7] = 2130969479;
        // Like every array here, styleableLowA is in ascending order, with entries near 16.8
        // million before those near 2.13 billion. Inserting or removing an entry shifts the
        // position of every later entry, so any position constant used with this array would have
        // to move with it.
        styleableLowA = iArr;
        // Three consecutive values, 2130969203 to 2130969205, at positions 0 to 2.
        styleableLowJ = new int[]{2130969203, 2130969204, 2130969205};
        // Twelve entries, positions 0 to 11, all in the large range.
        styleableLowN = new int[]{2130968644, 2130968654, 2130968655, 2130968657, 2130968658, 2130968659, 2130969062, 2130969063, 2130969276, 2130969338, 2130969669, 2130969670};
        iArr = new int[22];
        iArr[0] = 16843039;
        iArr[1] = 16843040;
        iArr[2] = 16843840;
        iArr[3] = 2130968652;
        iArr[4] = 2130968666;
        iArr[5] = 2130968667;
        iArr[6] = 2130968668;
        iArr[7] = 2130968669;
        iArr[8] = 2130968670;
        iArr[9] = 2130968672;
        iArr[10] = 2130968673;
        iArr[11] = 2130968674;
        iArr[12] = 2130969041;
        iArr[13] = 2130969233;
        iArr[14] = 2130969234;
        iArr[15] = 2130969235;
        iArr[16] = 2130969350;
        iArr[17] = 2130969352;
        iArr[18] = 2130969353;
        iArr[19] = 2130969356;
        iArr[20] = 2130969429;
        iArr[21] = 2130969432;
        // styleableA has 22 entries, positions 0 to 21, and ends with 2130969429 and 2130969432, a
        // pair that also appears in styleableY, styleableT1, styleableL2, styleableD2, styleableU2
        // and styleableX4.
        styleableA = iArr;
        // Thirteen entries; the first two are the only ones in the small range.
        styleableW = new int[]{16843071, 16843072, 2130968713, 2130968714, 2130968715, 2130968717, 2130968718, 2130968719, 2130968857, 2130968858, 2130968860, 2130968861, 2130968863};
        iArr = new int[42];
        iArr[0] = 16842804;
        iArr[1] = 16842901;
        iArr[2] = 16842904;
        iArr[3] = 16842923;
        iArr[4] = 16843039;
        iArr[5] = 16843087;
        iArr[6] = 16843237;
        iArr[7] = 2130968739;
        iArr[8] = 2130968740;
        iArr[9] = 2130968744;
        iArr[10] = 2130968745;
        iArr[11] = 2130968747;
        iArr[12] = 2130968748;
        iArr[13] = 2130968749;
        iArr[14] = 2130968751;
        iArr[15] = 2130968752;
        iArr[16] = 2130968753;
        iArr[17] = 2130968754;
        iArr[18] = 2130968755;
        iArr[19] = 2130968756;
        iArr[20] = 2130968757;
        iArr[21] = 2130968762;
        iArr[22] = 2130968763;
        iArr[23] = 2130968764;
        iArr[24] = 2130968766;
        iArr[25] = 2130968781;
        iArr[26] = 2130968782;
        iArr[27] = 2130968783;
        iArr[28] = 2130968784;
        iArr[29] = 2130968785;
        iArr[30] = 2130968786;
        iArr[31] = 2130968787;
        iArr[32] = 2130968957;
        iArr[33] = 2130969053;
        iArr[34] = 2130969066;
        iArr[35] = 2130969070;
        iArr[36] = 2130969410;
        iArr[37] = 2130969429;
        iArr[38] = 2130969432;
        iArr[39] = 2130969439;
        iArr[40] = 2130969579;
        iArr[41] = 2130969594;
        // styleableY has 42 entries, positions 0 to 41, the second-longest array after
        // styleableX4; its first seven entries are in the small range and the rest in the large
        // range.
        styleableY = iArr;
        // Seven entries; 2130969426 and 2130969448 also appear in styleableN1.
        styleableO0 = new int[]{2130968738, 2130968758, 2130968759, 2130968760, 2130969426, 2130969447, 2130969448};
        styleableW0 = new int[]{2130968777, 2130968780};
        // Includes 2130969264, the single entry of styleableC3.
        styleableZ0 = new int[]{2130968778, 2130969264, 2130969427};
        styleableD1 = new int[]{2130968664, 2130968665};
        // One entry, equal to the first entry of styleableD1.
        styleableG1 = new int[]{2130968664};
        styleableI1 = new int[]{2130969117, 2130969211};
        // Three entries, two small and one large.
        styleableL1 = new int[]{16843017, 16843264, 2130969038};
        styleableP1 = new int[]{16843296, 2130969444, 2130969445};
        // styleableT1 has 21 entries, positions 0 to 20. Its first entry, 16842964, is also the
        // first entry of styleableLowA and the second of styleableU2.
        styleableT1 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968873, 2130968943, 2130969065, 2130969067, 2130969068, 2130969069, 2130969071, 2130969072, 2130969410, 2130969429, 2130969432, 2130969481, 2130969482};
        styleableN1 = new int[]{2130968737, 2130969426, 2130969448};
        // Ten entries; only the first is in the small range.
        styleableR1 = new int[]{16843277, 2130968898, 2130968899, 2130968900, 2130968901, 2130969337, 2130969396, 2130969695, 2130969696, 2130969697};
        // Begins with the four consecutive values 16843191 to 16843194, which also occupy
        // positions 1 to 4 of styleableT1.
        styleableA2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969098, 2130969110, 2130969111, 2130969118, 2130969119, 2130969123};
        // Thirteen entries, positions 0 to 12.
        styleableL2 = new int[]{16843237, 2130968716, 2130968739, 2130968741, 2130968742, 2130968743, 2130968744, 2130969410, 2130969429, 2130969432, 2130969475, 2130969481, 2130969482};
        styleableW2 = new int[]{2130968711, 2130968731, 2130969667};
        // Equals styleableW2 with its middle entry, 2130968731, taken out, so the second entry
        // sits at position 1 here but at position 2 in styleableW2.
        styleableUpperA2 = new int[]{2130968711, 2130969667};
        // Holds just the shared pair 2130969429 and 2130969432, at positions 0 and 1.
        styleableD2 = new int[]{2130969429, 2130969432};
        // styleableG2 and styleableK2 share their last two entries, 16844159 and 2130969210, and
        // differ only at position 0.
        styleableG2 = new int[]{16843958, 16844159, 2130969210};
        styleableK2 = new int[]{16842804, 16844159, 2130969210};
        // Five entries, all in the large range.
        styleableO2 = new int[]{2130969229, 2130969231, 2130969331, 2130969490, 2130969620};
        iArr = new int[35];
        iArr[0] = 16842931;
        iArr[1] = 16842964;
        iArr[2] = 16842973;
        iArr[3] = 16843039;
        iArr[4] = 2130968683;
        iArr[5] = 2130968915;
        iArr[6] = 2130968916;
        iArr[7] = 2130968934;
        iArr[8] = 2130968943;
        iArr[9] = 2130969046;
        iArr[10] = 2130969097;
        iArr[11] = 2130969099;
        iArr[12] = 2130969101;
        iArr[13] = 2130969102;
        iArr[14] = 2130969103;
        iArr[15] = 2130969104;
        iArr[16] = 2130969109;
        iArr[17] = 2130969110;
        iArr[18] = 2130969111;
        iArr[19] = 2130969112;
        iArr[20] = 2130969113;
        iArr[21] = 2130969114;
        iArr[22] = 2130969115;
        iArr[23] = 2130969116;
        iArr[24] = 2130969120;
        iArr[25] = 2130969123;
        iArr[26] = 2130969124;
        iArr[27] = 2130969283;
        iArr[28] = 2130969429;
        iArr[29] = 2130969432;
        iArr[30] = 2130969484;
        iArr[31] = 2130969485;
        iArr[32] = 2130969486;
        iArr[33] = 2130969487;
        iArr[34] = 2130969642;
        // styleableU2 has 35 entries, positions 0 to 34; the first four are in the small range.
        styleableU2 = iArr;
        // styleableC3, styleableE3, styleableG3 and styleableV4 each hold one entry, so position 0
        // is the only valid index for any of them.
        styleableC3 = new int[]{2130969264};
        styleableE3 = new int[]{2130969092};
        styleableG3 = new int[]{2130968671};
        // Ten entries running from 2130968868 to 2130968878 but skipping 2130968873, a value found
        // in styleableT1.
        styleableI3 = new int[]{2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878};
        // Eight entries, positions 0 to 7; only the first is in the small range.
        styleableT3 = new int[]{16843039, 2130968612, 2130968628, 2130968649, 2130968652, 2130968653, 2130968943, 2130969274};
        // Three entries, all in the small range.
        styleableC4 = new int[]{16842754, 16842994, 16843087};
        // styleableG4 has 26 entries, positions 0 to 25: 2130969502 through 2130969523
        // consecutively, then 2130969525, 2130969527, 2130969528 and 2130969529, so 2130969524 and
        // 2130969526 are skipped.
        styleableG4 = new int[]{2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969525, 2130969527, 2130969528, 2130969529};
        // Sixteen entries, positions 0 to 15; twelve in the small range, then four large.
        styleableH4 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969026, 2130969035, 2130969534, 2130969589};
        styleableV4 = new int[]{2130969584};
        // styleableX4 has 67 entries, positions 0 to 66, and is the only array whose length covers
        // values from 42 to 66; the shared pair 2130969429 and 2130969432 sits at positions 57 and
        // 58.
        styleableX4 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968967, 2130969048, 2130969049, 2130969050, 2130969051, 2130969056, 2130969057, 2130969058, 2130969059, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969373, 2130969374, 2130969375, 2130969382, 2130969383, 2130969384, 2130969429, 2130969432, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969494, 2130969495, 2130969496};
        // The last field assigned; three entries, whose first, 16842804, is also the first entry
        // of styleableY and styleableK2.
        styleableL6 = new int[]{16842804, 2130968955, 2130968956};
    }
}
