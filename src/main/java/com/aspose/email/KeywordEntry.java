/*
 * Value record pairing an integer code with a name and an enabled flag. It is copied field by
 * field through copy, copyTo and the Clone variants, and compared on all three fields in equals
 * and hashCode, so equal entries always hash alike.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class KeywordEntry extends Struct {

        public String name;
        public boolean enabled;
        public int code;

        public KeywordEntry() {
        }

        public KeywordEntry(int code, String name, boolean b) {
            this.code = code;
            this.name = name;
            this.enabled = b;
        }

        /**
         * All three fields are overwritten; the name reference is shared with the target, not
         * duplicated.
         */
        public void copyTo(KeywordEntry target) {
            target.name = name;
            target.enabled = this.enabled;
            target.code = this.code;
        }

        public KeywordEntry copy() {
            KeywordEntry result = new KeywordEntry();
            copyTo(result);
            return result;
        }

        @Override
        public Object clone() {
            return copy();
        }

        /**
         * The name is compared first through a null-aware helper, then the flag, then the code;
         * any mismatch returns false.
         */
        private boolean valueEquals(KeywordEntry other) {
            if (com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.name, this.name)) {
                if (other.enabled != this.enabled) {
                    return false;
                }
                if (other.code != this.code) {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For code 5, enabled true and a null name: 31+5=36, then 36*31+1231=2347, then
            // 2347*31+0=72757.
            int result = 31 + this.code;
            result = 31 * result + (this.enabled ? 1231 : 1237);
            result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            // With assertions enabled, a null argument raises AssertionError before the null check
            // below can return false.
            assert obj != null;
            if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, obj)) {
                return false;
            }
            if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj)) {
                return true;
            }
            if (!(obj instanceof KeywordEntry)) {
                return false;
            }
            return valueEquals((KeywordEntry) obj);
        }

        /**
         * Struct's copy contract, served by the same copy logic as clone.
         */
        @Override
        public Object Clone() {
            return copy();
        }

        @Override
        public void CloneTo(Object target) {
            // A target that is not a KeywordEntry raises ClassCastException.
            copyTo((KeywordEntry) target);
        }

}
