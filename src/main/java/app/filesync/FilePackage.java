/*
 * A named group of file components with three volatile status flags (outdated, installed,
 * deprecated) that install, remove and download tasks set. Equality and hashing use only the name
 * and the component list, so the flags take no part in equals or hashCode.
 */
package app.filesync;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FilePackage
{
    public final ArrayList components;
    /**
     * Volatile because these flags are written by task callbacks and read elsewhere without a
     * lock.
     */
    public volatile boolean deprecated;
    public volatile boolean installed;
    public final String name;
    public volatile boolean outdated;

    public FilePackage(String s, List list)
    {
        name = s;
        // The constructor copies the caller's list, so later changes to that list do not reach the
        // package.
        components = new ArrayList(list);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj instanceof FilePackage)
        {
            obj = (FilePackage)obj;
            String s = ((FilePackage) (obj)).name;
            // The other package's components are compared through getComponents, which returns a
            // copy holding the same component objects.
            if (name.equals(s) && components.equals(((FilePackage) (obj)).getComponents()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call returns a new list of the same FileComponent objects, so callers may iterate or
     * change the list freely, but setting flags on an element changes the package's component.
     */
    public final ArrayList getComponents()
    {
        return new ArrayList(components);
    }

    @Override
    public final int hashCode()
    {
        // Uses the same two fields as equals, keeping hashCode consistent with it.
        return Objects.hash(new Object[] {
            name, components
        });
    }

    @Override
    public final String toString()
    {
        Object obj = name;
        boolean flag = outdated;
        boolean flag1 = installed;
        boolean flag2 = deprecated;
        ArrayList arraylist = components;
        StringBuilder stringbuilder = new StringBuilder("FilePackage, name = ");
        stringbuilder.append(((String) (obj)));
        stringbuilder.append(", outdated = ");
        stringbuilder.append(flag);
        stringbuilder.append(", installed = ");
        stringbuilder.append(flag1);
        stringbuilder.append(", isDeprecated = ");
        stringbuilder.append(flag2);
        stringbuilder.append(", components = ");
        stringbuilder.append(arraylist);
        return stringbuilder.toString();
    }
}
