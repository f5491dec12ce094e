/*
 * Same as InstallIterable but given to the update tasks built in FileRepository.startUpdate;
 * iterator() asks copyList at call time.
 */
package app.filesync;

import java.util.Iterator;

public final class UpdateIterable
    implements Iterable
{

    public final FileRepository repository;

    public UpdateIterable(FileRepository filerepository)
    {
        repository = filerepository;
    }

    @Override
    public final Iterator iterator()
    {
        return repository.copyList().iterator();
    }
}
