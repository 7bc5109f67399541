#!/usr/bin/env python3
# Stand-in for the installation's domain pack and unpack tools, run by pack.sh and unpack.sh in
# oracle_common/common/bin of the stand-in home (laid out by standardactions).
# pack: -domain=DIR -template=JAR [-template_name=N] [-managed=true] [-template_author=A]
#       [-template_desc=D] [-log=F] [-log_priority=P] writes the domain directory into a template
#       jar: template.json (name, version, the domain's config tree as the WLST stand-in reads it)
#       and every file of the domain under domain/.
# unpack: -domain=DIR -template=JAR [-overwrite_domain=true] [-app_dir=D] [-log=F] ... writes the
#       domain back out of such a jar. It refuses an existing domain unless -overwrite_domain=true.
# Exit code 0 on success, 1 on a failure about the template or domain, 2 on bad arguments.
import json
import os
import sys
import zipfile

KNOWN = {
    'pack': ('domain', 'template', 'template_name', 'managed', 'log', 'log_priority',
             'template_author', 'template_desc'),
    'unpack': ('domain', 'template', 'app_dir', 'log', 'log_priority', 'user_name', 'walletDir',
               'java_home', 'nodemanager_home', 'nodemanager_type', 'initialize',
               'overwrite_domain', 'map', 'prefix', 'server_start_mode'),
}


def log(args, message):
    print(message)
    if args.get('log'):
        with open(args['log'], 'a') as f:
            f.write(message + '\n')


def parse(tool, argv):
    args = {}
    for arg in argv:
        name, sep, value = arg.lstrip('-').partition('=')
        if not arg.startswith('-') or not sep or name not in KNOWN[tool]:
            print('%s: unknown argument %s' % (tool, arg))
            sys.exit(2)
        args[name] = value
    for required in ('domain', 'template'):
        if not args.get(required):
            print('%s: -%s is required' % (tool, required))
            sys.exit(2)
    return args


def pack(args):
    domain = os.path.abspath(args['domain'])
    config = os.path.join(domain, 'config', 'config.json')
    if not os.path.isfile(config):
        log(args, 'pack: no domain at ' + domain)
        return 1
    with open(config) as f:
        tree = json.load(f)
    template = {
        'name': args.get('template_name') or os.path.basename(domain),
        'version': tree.get('attrs', {}).get('DomainVersion', '1.0') if isinstance(tree, dict) else '1.0',
        'author': args.get('template_author'),
        'description': args.get('template_desc'),
        'managed': args.get('managed') == 'true',
        'domain': tree,
    }
    os.makedirs(os.path.dirname(os.path.abspath(args['template'])), exist_ok=True)
    with zipfile.ZipFile(args['template'], 'w', zipfile.ZIP_DEFLATED) as jar:
        jar.writestr('template.json', json.dumps(template, indent=2))
        for root, dirs, files in os.walk(domain):
            for name in files:
                path = os.path.join(root, name)
                jar.write(path, 'domain/' + os.path.relpath(path, domain))
    log(args, 'pack: domain %s written to template %s' % (domain, args['template']))
    return 0


def unpack(args):
    domain = os.path.abspath(args['domain'])
    if not zipfile.is_zipfile(args['template']):
        log(args, 'unpack: %s is not a template' % args['template'])
        return 1
    if os.path.exists(os.path.join(domain, 'config', 'config.json')) and args.get('overwrite_domain') != 'true':
        log(args, 'unpack: a domain already exists at %s' % domain)
        return 1
    with zipfile.ZipFile(args['template']) as jar:
        names = jar.namelist()
        if 'template.json' not in names:
            log(args, 'unpack: %s holds no template.json' % args['template'])
            return 1
        for name in names:
            if name.startswith('domain/') and not name.endswith('/'):
                target = os.path.join(domain, name[len('domain/'):])
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, 'wb') as out:
                    out.write(jar.read(name))
        template = json.loads(jar.read('template.json'))
    config = os.path.join(domain, 'config', 'config.json')
    if not os.path.exists(config):
        os.makedirs(os.path.dirname(config), exist_ok=True)
        with open(config, 'w') as f:
            json.dump(template['domain'], f, indent=2)
    for script in os.listdir(os.path.join(domain, 'bin')) if os.path.isdir(os.path.join(domain, 'bin')) else []:
        os.chmod(os.path.join(domain, 'bin', script), 0o755)
    log(args, 'unpack: template %s written to domain %s' % (args['template'], domain))
    return 0


if __name__ == '__main__':
    tool = sys.argv[1]
    sys.exit((pack if tool == 'pack' else unpack)(parse(tool, sys.argv[2:])))
