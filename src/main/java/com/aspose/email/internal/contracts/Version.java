/*
 * Holds a version number of two to four non-negative parts, with -1 in build or revision marking a
 * part that was not given. Ordering compares the parts from major to revision, and toString shows
 * exactly as many parts as are set, which format enforces. equals and hashCode both use all four
 * fields, and deepClone copies the -1 markers as well.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class Version implements DeepCloneable, Comparable {

    /**
     * Yields 0.0 with build and revision left at -1.
     */
    public Version() {
        this.major = 0;
        this.minor = 0;
    }

    /**
     * Build and revision keep their -1 default, so toString prints only "major.minor".
     */
    public Version(int major, int minor) {
        if (major < 0) {
            throw new ArgumentOutOfRangeException("major");
        }
        if (minor < 0) {
            throw new ArgumentOutOfRangeException("minor");
        }
        this.major = major;
        this.minor = minor;
    }

    public Version(int major, int minor, int build) {
        if (major < 0) {
            throw new ArgumentOutOfRangeException("major");
        }
        if (minor < 0) {
            throw new ArgumentOutOfRangeException("minor");
        }
        if (build < 0) {
            throw new ArgumentOutOfRangeException("build");
        }
        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    public Version(int major, int minor, int build, int revision) {
        if (major < 0) {
            throw new ArgumentOutOfRangeException("major");
        }
        if (minor < 0) {
            throw new ArgumentOutOfRangeException("minor");
        }
        if (build < 0) {
            throw new ArgumentOutOfRangeException("build");
        }
        if (revision < 0) {
            throw new ArgumentOutOfRangeException("revision");
        }
        this.major = major;
        this.minor = minor;
        this.build = build;
        this.revision = revision;
    }

    /**
     * A null argument sorts below every version, so the result is 1. An unset part (-1) sorts
     * below an explicit 0, so 1.2 < 1.2.0.
     */
    public final int compareVersions(Version version) {
        if (version == null) {
            return 1;
        }
        if (this.major != version.major) {
            if (this.major > version.major) {
                return 1;
            }
            return -1;
        }
        if (this.minor != version.minor) {
            if (this.minor > version.minor) {
                return 1;
            }
            return -1;
        }
        if (this.build != version.build) {
            if (this.build > version.build) {
                return 1;
            }
            return -1;
        }
        if (this.revision == version.revision) {
            return 0;
        }
        if (this.revision > version.revision) {
            return 1;
        }
        return -1;
    }

    @Override
    public final Object deepClone() {
        Version v = new Version();
        v.major = this.major;
        v.minor = this.minor;
        v.build = this.build;
        v.revision = this.revision;
        return v;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses exact class equality, so objects of any other class are never equal to a Version.
        if (o == null || getClass() != o.getClass()) return false;

        Version version = (Version) o;

        if (major != version.major) return false;
        if (minor != version.minor) return false;
        if (build != version.build) return false;
        if (revision != version.revision) return false;

        return true;
    }

    /**
     * Packs the low 4 bits of major, the low 8 bits of minor and build and the low 12 bits of
     * revision into one int; unset -1 parts fill their masks with ones. Version(1, 2) gives
     * 0x10000000 | 0x00200000 | 0x000FF000 | 0xFFF = 0x102FFFFF.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        result = result | (major & 0xF) << 28;
        result = result | (minor & 0xFF) << 20;
        result = result | (build & 0xFF) << 12;
        result = result | (revision & 0xFFF);
        return result;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    /**
     * Counts 0 to 2 always work; 3 needs build set, and 4 needs build and revision set. Any other
     * count, including a negative one, ends in ArgumentException.
     */
    public final String format(int fieldCount) {

        switch (fieldCount) {
            case 0: {
                return (StringFormatter.EMPTY);
            }
            case 1: {
                return (Integer.toString(this.major));
            }
            case 2: {
                return this.major + "." + this.minor;
            }
            default: {
                if (this.build == -1) {
                    throw new ArgumentException();

                }
                if (fieldCount == 3) {
                    return StringFormatter.concatObjects(Integer.valueOf(this.major), ".", Integer.valueOf(this.minor), ".", Integer.valueOf(this.build));
                }

                if (this.revision == -1) {
                    throw new ArgumentException();

                }
                if (fieldCount != 4) {
                    throw new ArgumentException();

                }
                return StringFormatter.concatObjects(Integer.valueOf(this.major), ".", Integer.valueOf(this.minor), ".", Integer.valueOf(this.build), ".", Integer.valueOf(this.revision));
            }
        }
    }

    @Override
    public final String toString() {
        // Shows exactly the parts that are set, so the format checks that follow always pass here.
        if (this.build == -1) {
            return format(2);
        }

        if (this.revision == -1) {
            return format(3);
        }

        return format(4);
    }

    public static boolean areEqual(Version value1, Version value2) {
        // Two nulls are equal; a null and a non-null are not.
        if (ObjectHelper.referenceEquals(value1, null)) {
            return ObjectHelper.referenceEquals(value2, null);
        }

        return value1.equals(value2);
    }

    public static boolean areNotEqual(Version value1, Version value2) {
        if (!areEqual(value1, value2)) {
            return true;
        }

        return false;
    }

    /**
     * A null value2 compares as smaller, so the result is false rather than an exception.
     */
    public static boolean isLessThan(Version value1, Version value2) {
        if (value1 == null) {
            throw new ArgumentNullException("v1");
        }

        if (value1.compareVersions(value2) < 0) {
            return true;
        }

        return false;
    }

    @Override
    public final int compareTo(Object value) {
        // A non-Version argument fails the cast with a ClassCastException; null is allowed and
        // compares as smaller.
        return compareVersions((Version) value);
    }

    private int major;
    private int minor;
    /**
     * -1 here means the part was not given, and both format and compareVersions depend on that
     * marker.
     */
    private int build = -1;
    private int revision = -1;

}
